// Stand-in for the iPay88 payment SDK (not served): a requery request (merchant code, reference number, amount) passed as an Intent extra.
package com.dorbetor;

import java.io.Serializable;

public class IPayIHRequest implements Serializable {
    private String merchantCode;
    private String refNo;
    private String amount;

    public IPayIHRequest(String merchantCode, String refNo, String amount) {
        this.merchantCode = merchantCode;
        this.refNo = refNo;
        this.amount = amount;
    }

    public String getMerchantCode() { return merchantCode; }
    public String getRefNo() { return refNo; }
    public String getAmount() { return amount; }
}
