/*
 * Holds the data for one payment as public fields, each paired with a getter and setter that only
 * read or assign it. It is Serializable so it can travel as an intent extra; the selection
 * activity reads it from its launch intent and passes it to checkout. Many fields start with
 * defaults so a caller sets only what differs: currency MYR, country MY, encoding ISO-8859-1,
 * empty strings for the action, token, extra and card-holder fields, and a backend post address
 * taken from the connection constants when the object is built.
 */
package com.dorbetor;

import com.dorbetor.constants.ConnectAddress;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import util.AppUtils;

/**
 * A Payment object defines the basic data associated with an IPay
 *
 *
 */
public class IPayIHPayment implements Serializable {

    /**
     * Java serialization only consults a field named serialVersionUID, so this constant does not
     * set the stream version; adding or removing fields changes the version derived from the class
     * shape.
     */
    public static final long SERIAL_VERSION = 2L;

    public String merchantCode;
    public String refNo;
    public String amount;
    public String paymentId;

    /**
     * Currency code sent with the amount unless setCurrency replaces it.
     */
    public String currency = "MYR";
    public String userName;
    public String userEmail;
    public String remark;
    public String promoCode;
    public String prodDesc;
    public String ccHolderName = ""; // Credit Card Holder Name
    public String ccNo = ""; // Credit Card NO
    /**
     * CVV, month and year are ints, so leading zeros are not kept (a CVV of 012 is stored as 12),
     * and an unset value reads as 0.
     */
    public int ccCvv = 0; // Credit Card CVV,
    public int ccMonth = 0; //Credit Card Valid Month
    public int ccYear; //Credit Card Valid Year
    /**
     * Holds a character-encoding name rather than a language code, defaulting to ISO-8859-1.
     */
    public String lang = "ISO-8859-1";
    public String country = "MY";
    public String actionType = "";
    public String tokenId = "";
    /**
     * The five extra fields and tid start as empty strings rather than null, so callers that never
     * set them still get a non-null value from the getters.
     */
    public String xfield1 = "";
    public String xfield2 = "";
    public String xfield3 = "";
    public String xfield4 = "";
    public String xfield5 = "";
    public String tid = "";
    /**
     * Computed by AppUtils.decodeBase64 from the connection constants each time an instance is
     * created; setBackendPostURL replaces it afterwards.
     */
    public String backendPostUrl = AppUtils.decodeBase64(ConnectAddress.getBackendPostAddr());
    public String responseUrl = "";
    /**
     * fixPaymentId and paymentId are separate fields, and this class never copies one into the
     * other.
     */
    public String fixPaymentId;
    public String appDeeplink;

    /**
     * Callers must catch or declare UnsupportedEncodingException because the constructor declares
     * it, even though its body is empty.
     */
    public IPayIHPayment() throws UnsupportedEncodingException {
    }

    public void setActionType(String act) {
        actionType = act;
    }

    public String getActionType() {
        return actionType;
    }

    public void setAppdeeplink(String deeplink) {
        appDeeplink = deeplink;
    }

    public String getAppdeeplink() {
        return appDeeplink;
    }

    public void setFixpaymentid(String paymentId) {
        fixPaymentId = paymentId;
    }

    public String getFixpaymentid() {
        return fixPaymentId;
    }

    public void setTokenId(String id) {
        tokenId = id;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Replaces the decoded default address.
     */
    public void setBackendPostURL(String bePostUrl) {
        backendPostUrl = bePostUrl;
    }

    public String getBackendPostURL() {
        return backendPostUrl;
    }

    /**
     * Starts as an empty string, unlike userName, remark and the other unset String fields, which
     * start as null.
     */
    public void setResponseURL(String rePostUrl) {
        responseUrl = rePostUrl;
    }

    public String getResponseURL() {
        return responseUrl;
    }

    public void setXfield1(String xfd) {
        xfield1 = xfd;
    }

    public String getXfield1() {
        return xfield1;
    }

    public void setXfield2(String xfd) {
        xfield2 = xfd;
    }

    public String getXfield2() {
        return xfield2;
    }

    public void setXfield3(String xfd) {
        xfield3 = xfd;
    }

    public String getXfield3() {
        return xfield3;
    }

    public void setXfield4(String xfd) {
        xfield4 = xfd;
    }

    public String getXfield4() {
        return xfield4;
    }

    public void setXfield5(String xfd) {
        xfield5 = xfd;
    }

    public String getXfield5() {
        return xfield5;
    }

    public void setTID(String tId) {
        tid = tId;
    }

    public String getTID() {
        return tid;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setCCHolderName(String ccHolderName) {
        this.ccHolderName = ccHolderName;
    }

    public String getCCHolderName() {
        return ccHolderName;
    }

    public void setCCNo(String ccNo) {
        this.ccNo = ccNo;
    }

    public String getCCNo() {
        return ccNo;
    }

    public void setCCCVV(int ccCVV) {
        this.ccCvv = ccCVV;
    }

    public int getCCCVV() {
        return ccCvv;
    }

    public void setCCMonth(int ccMonth) {
        this.ccMonth = ccMonth;
    }

    public int getCCMonth() {
        return ccMonth;
    }

    public void setCCYear(int ccYear) {
        this.ccYear = ccYear;
    }

    public int getCCYear() {
        return ccYear;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setPromocode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromocode() {
        return promoCode;
    }

    /**
     * Sets only paymentId; getFixpaymentid still returns whatever setFixpaymentid stored.
     */
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
