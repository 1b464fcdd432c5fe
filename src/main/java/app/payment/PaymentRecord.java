/*
 * Mutable holder for one payment outcome and the endpoint it is reported to. PaymentTask reads it
 * through the getters: seven text fields plus the formatted date become form parameters, and url
 * and port set up the connection.
 */
package app.payment;

import java.util.Date;

public class PaymentRecord {

    /**
     * Passed straight to the HttpPost constructor, so it must parse as an absolute URI.
     */
    public String url;
    public String merchantCode;
    public String username;
    public String refNo;
    /**
     * Used only as the default port of the https scheme that PaymentTask registers; plain http
     * requests ignore it.
     */
    public int port;
    public String amount;
    public String gateway;
    public String status;
    public String message;
    public boolean verified;
    /**
     * Formatted with a day-month-year, 24-hour pattern before sending, so it has to be set before
     * the task runs.
     */
    public Date paymentDate;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    
    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
