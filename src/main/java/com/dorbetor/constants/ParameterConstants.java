/*
 * Constant keys for two kinds of text. The first are query-string fragments, where each name
 * carries its own leading '&' and trailing '=', so a request body is built by appending fragment
 * then value. The rest are plain status values and bare snake_case field names with no delimiters.
 * Because the separators are fixed, a value containing '&' or '=' would split its pair unless the
 * caller encodes it first.
 */
package com.dorbetor.constants;

public class ParameterConstants {

    /**
     * This key has no leading '&', so it only fits as the first pair: MERCHANT_CODE + "M1" +
     * AMOUNT + "1.00" gives "MerchantCode=M1&Amount=1.00".
     */
    public static final String MERCHANT_CODE = "MerchantCode=";
    public static final String PAYMENT_ID = "&PaymentId=";
    public static final String REF_NO = "&RefNo=";
    public static final String AMOUNT = "&Amount=";
    public static final String CURRENCY = "&Currency=";
    public static final String PROD_DESC = "&ProdDesc=";
    public static final String USER_NAME = "&UserName=";
    public static final String USER_EMAIL = "&UserEmail=";
    public static final String SIGNATURE = "&Signature=";
    public static final String RESPONSE_URL = "&ResponseURL=";
    public static final String BACKEND_URL = "&BackendURL=";
    public static final String PNAME = "&pname=";
    public static final String PVCODE = "&pvcode=";
    public static final String PVNAME = "&pvname=";
    public static final String CCC_VV = "&CCCVV=";
    public static final String CC_HOLDER_NAME = "&CCHolderName=";
    public static final String CC_NO = "&CCNo=";
    public static final String CC_YEAR = "&CCYear=";
    public static final String CC_MONTH = "&CCMonth=";
    public static final String BAR_CODE_NO = "&BarcodeNo=";
    public static final String CCTRANS_ID = "&CCTransId=";
    public static final String TOKEN_ID = "&TokenId=";
    public static final String XFIELD_1 = "&xfield1=";
    public static final String XFIELD_2 = "&xfield2=";
    public static final String XFIELD_3 = "&xfield3=";
    public static final String XFIELD_4 = "&xfield4=";
    public static final String XFIELD_5 = "&xfield5=";
    public static final String FIXPAYMENTID = "&FixPaymentID=";
    public static final String REFUND_AMOUNT = "&RefundAmount=";
    public static final String REFUND_REASON = "&RefundReason=";
    public static final String PROMOCODE = "&PromoCode=";
    public static final String RE_MARK = "&Remark=";
    public static final String COUNTRY = "&Country=";
    public static final String LANG = "&Lang=";
    public static final String ENV = "&env=";
    /**
     * Unlike its neighbours, the constant name is mixed-case; it must be referenced exactly as
     * written.
     */
    public static final String TerminalID = "&TerminalID="; //terminal-id
    public static final String APPDEEPLINK="&appdeeplink=";
    public static final String ACTION_TYPE="&ActionType=";

    public static final String STORE_NAME = "&StoreNameStr=";
    /**
     * Like MERCHANT_CODE, this key has no leading '&', so appending it after another pair would
     * merge the two.
     */
    public static final String TRANS_ID = "TransId=";
    /**
     * These are plain values to compare against, not fragments to append.
     */
    public static final String VALUE_SUCCESS = "SUCCESS";
    public static final String VALUE_FAILED = "FAILED";

    /**
     * These keys carry no '&' or '=', so appending them the way the fragments above are used would
     * not produce valid pairs.
     */
    public static final String KEY_ERROR = "error";
    public static final String KEY_OUT_TRADE_NO = "out_trade_no";
    public static final String KEY_ALIPAY_TRANS_ID = "alipay_trans_id";
    public static final String KEY_PARTNER_TRANS_ID = "partner_trans_id";
    public static final String KEY_REFUND_AMOUNT = "refund_amount";
    public static final String KEY_RESULT_CODE = "result_code";
    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_EXCHANGE_RATE = "exchange_rate";
    public static final String KEY_RETRY_FLAG = "retry_flag";
    public static final String KEY_PARTNER_REFUND_ID = "partner_refund_id";
    public static final String KEY_REFUND_AMOUNT_CNY = "refund_amount_cny";
}
