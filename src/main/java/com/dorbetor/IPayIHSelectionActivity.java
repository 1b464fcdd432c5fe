/*
 * Lets the user choose card or online-banking payment, then hands off to checkout. onCreate builds
 * the screen in code, reads the payment and result delegate from intent extras and prepares a
 * QueryTask. Proceed, with one of the two radios checked, gets a checkout intent from IPayIH and
 * starts it for a result, and onActivityResult passes that result back to this activity's caller.
 * Cancel finishes the screen, and finish also cancels a query task that is still running.
 * QueryTask posts the merchant, order and amount off the main thread, disabling Proceed and
 * showing a progress dialog while it runs.
 */
package com.dorbetor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.payment.PaymentRecord;
import app.payment.PaymentTask;

import com.androids.ipay.R;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * This activity lets the user choose a payment method before the checkout on the IPay site.
 */
public class IPayIHSelectionActivity extends Activity implements View.OnClickListener {

    /**
     * Tags are stored on views and compared with equals in onClick to tell the buttons apart.
     */
    public final String rhbTag = IPayIHSelectionActivity.class.getName() + ".RHB_RBTN";
    public final String cardTag = IPayIHSelectionActivity.class.getName() + ".CC_RBTN";
    public final String bankTag = IPayIHSelectionActivity.class.getName() + ".OB_RBTN";
    public final String proceedTag = IPayIHSelectionActivity.class.getName() + ".PROCEED_BTN";
    public final String cancelTag = IPayIHSelectionActivity.class.getName() + ".CANCEL_BTN";
    // Resources are only available once the activity is attached, so this is set in onCreate
    public String selectMethodMessage;
    public final String rhbLabel = "RHB Now";
    public final String cardLabel = "Credit Card";
    public final String bankLabel = "Online Banking";
    public final String proceedLabel = "Proceed";
    public final String cancelLabel = "Cancel";
    /**
     * QueryTask registers the https scheme with this port as its default.
     */
    public final int queryPort = 8243;
    public final String queryUrl = "https://payment-gateway.example:8243/PaymentGateway/RHX";
    /**
     * sendLog writes logUrl and logPort into each PaymentRecord it builds.
     */
    public final int logPort = 8080;
    public final String logUrl = "http://10.0.2.2:8080/logserver/log";


    public IPayIHPayment payment = null;
    public IPayIHResultDelegate resultDelegate = null;
    public RadioGroup radioGroup;
    public RadioButton cardRadio, bankRadio;
    public Button proceedButton, cancelButton;
    public QueryTask queryTask;


    /**
     * The weights give the radio group all height not used by the header and buttons, which pushes
     * the buttons to the bottom. The radios and buttons are kept in fields so onClick can read the
     * checked id, and selectMethodMessage must be set before this runs.
     */
    public final void buildLayout()
    {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(20, 50, 20, 20);

        TextView textView = new TextView(this);
        textView.setText(selectMethodMessage);
        textView.setTextSize(20);
        textView.setLayoutParams(lp1);

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(0xFFFFFFFF);
        // One pixel high across the full width, so this white view acts as a divider under the
        // header.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));

        radioGroup = new RadioGroup(this);
        cardRadio = new RadioButton(this);
        bankRadio = new RadioButton(this);

        // Zero height with weight 1 lets the group take the leftover vertical space; buttonLayout
        // below has weight 0, so it keeps only its wrapped height.
        LinearLayout.LayoutParams radioLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1);
        radioLayoutParams.setMargins(10, 30, 0, 0);
        radioGroup.setLayoutParams(radioLayoutParams);

        cardRadio.setText(cardLabel);
        cardRadio.setTag(cardTag);
        cardRadio.setPadding(10, 20, 10, 20);

        bankRadio.setText(bankLabel);
        bankRadio.setTag(bankTag);
        bankRadio.setPadding(10, 20, 10, 20);

        radioGroup.addView(cardRadio);
        radioGroup.addView(bankRadio);

        LinearLayout buttonLayout = new LinearLayout(this);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
        buttonLayout.setOrientation(LinearLayout.VERTICAL);
        buttonLayout.setPadding(0, 0, 0, 20);

        proceedButton = new Button(this);
        proceedButton.setText(proceedLabel);
        proceedButton.setHeight(10);
        proceedButton.setOnClickListener(this);
        proceedButton.setTag(proceedTag);

        cancelButton = new Button(this);
        cancelButton.setText(cancelLabel);
        cancelButton.setHeight(10);
        cancelButton.setOnClickListener(this);
        cancelButton.setTag(cancelTag);

        buttonLayout.addView(proceedButton);
        buttonLayout.addView(cancelButton);
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        linearLayout.addView(radioGroup);
        linearLayout.addView(buttonLayout);

        setContentView(linearLayout);
    }

    /**
     * A running task is cancelled with interruption, so AsyncTask calls onCancelled instead of
     * onPostExecute against the closed screen. A pending or finished task is left as it is.
     */
    @Override
    public void finish() {
        super.finish();
        if (queryTask != null && queryTask.getStatus() == AsyncTask.Status.RUNNING) {
            try {
                queryTask.cancel(true);
                queryTask = null;
            } catch (Exception e) {}
        }
    }

    /**
     * Builds a PaymentRecord for the log server, marked with gateway RHB, unverified and dated
     * now. It runs on the shared thread pool, so it does not wait behind other AsyncTasks.
     * Username and amount are read from the payment field, so payment must be non-null here.
     */
    public final void sendLog(String merchantCode, String paymentId, String amount, String status) {
        PaymentRecord paymentRecord = new PaymentRecord();
        paymentRecord.setUrl(logUrl);
        paymentRecord.setPort(logPort);
        paymentRecord.setMerchantCode(merchantCode);
        paymentRecord.setUsername(payment.getUserName());
        paymentRecord.setAmount(payment.getAmount());
        paymentRecord.setGateway("RHB");
        paymentRecord.setRefNo(paymentId);
        paymentRecord.setVerified(false);
        paymentRecord.setStatus(amount);
        paymentRecord.setMessage(status);
        paymentRecord.setPaymentDate(new Date());

        PaymentTask postPaymentTask = new PaymentTask();
        postPaymentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                paymentRecord);
    }

    /**
     * Cancels and drops any existing task, then binds a fresh QueryTask to this activity; an
     * AsyncTask can be executed only once, so each query needs a new instance.
     */
    public final void startQuery() {
        if (queryTask != null) {
            queryTask.cancel(true);
            queryTask = null;
        }
        queryTask = new QueryTask(this);
    }

    /**
     * Declared as an inner, non-static class so it can reach proceedButton, payment, setResult and
     * finish of the enclosing activity.
     */
    public class QueryTask extends AsyncTask<String, String, String> {
        public IPayIHSelectionActivity activity;
        public ProgressDialog progressDialog;

        public QueryTask(IPayIHSelectionActivity activity) {
            this.activity = activity;
        }

        /**
         * Expects at least three args, in the order merchant id, order number, amount; fewer throw
         * ArrayIndexOutOfBoundsException before the try. Returns the trimmed body on HTTP 200, or
         * null on any failure, because every exception, including the two thrown below, is caught
         * and logged.
         */
        @Override
        public String doInBackground(String... args) {
            String merchantId = args[0];
            String orderNo = args[1];
            String amount = args[2];

            Log.i("com.dorbetor", "merchantCode=" + merchantId);
            Log.i("com.dorbetor", "orderNo=" + orderNo);
            Log.i("com.dorbetor", "amount=" + amount);

            String result = null;
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("merchantId", merchantId));
                nameValuePairs.add(new BasicNameValuePair("orderNo", orderNo));
                nameValuePairs.add(new BasicNameValuePair("amount", amount));

                HttpPost httpPost = new HttpPost(queryUrl);
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                HttpParams params = new BasicHttpParams();
                // Connecting and each socket read wait at most 10000 ms, so a stalled server makes
                // the call fail instead of hanging the task.
                HttpConnectionParams.setConnectionTimeout(params, 10000);
                HttpConnectionParams.setSoTimeout(params, 10000);

                HttpClient client = new DefaultHttpClient(params);
                SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
                Scheme https = new Scheme("https", sf, queryPort);
                // Registering the scheme on this client's registry affects only this client.
                client.getConnectionManager().getSchemeRegistry().register(https);

                HttpResponse response = FirebasePerfHttpClient.execute(client, httpPost);

                StatusLine statusLine = response.getStatusLine();
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        result = EntityUtils.toString(entity);
                    } else {
                        // Raised only to reach the catch, which turns it into a null result.
                        throw new NullPointerException("response entity is null");
                    }
                } else {
                    // The error body's stream is closed to release the connection before the
                    // reason phrase is raised as an IOException.
                    response.getEntity().getContent().close();
                    throw new IOException(statusLine.getReasonPhrase());
                }

                if (result != null) {
                    result = result.trim();
                }
            } catch (Exception e) {
                Log.e("com.dorbetor", e.getMessage(), e);
            }
            return result;
        }

        /**
         * Runs on the main thread after doInBackground. It re-enables Proceed and dismisses the
         * dialog created in onPreExecute. A null or blank reply closes the screen with RESULT_OK,
         * while a non-blank reply leaves it open for the user to pick a method.
         */
        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            Log.d("com.dorbetor", "post execute");
            proceedButton.setEnabled(true);
            progressDialog.dismiss();
            if (response == null || response.trim().isEmpty()) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                payment.getUserName();
                payment.getRefNo();
                payment.getAmount();
            }

        }

        /**
         * Runs on the main thread before doInBackground. It disables Proceed so no checkout starts
         * while the query runs, and ties the dialog to the activity passed to the constructor.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d("com.dorbetor", "pre execute");
            proceedButton.setEnabled(false);
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("Loading");
            progressDialog.setMessage("Please wait");
            progressDialog.show();
        }

    }

    @Override
    public void onClick(View view) {
        // Only Proceed and Cancel register this listener, so the else branch handles Cancel.
        if (proceedTag.equals(view.getTag())) {
            int selectedId = radioGroup.getCheckedRadioButtonId();

            // -1 is RadioGroup's value when no button is checked.
            if (selectedId != -1) {
                // A checked id that belongs to neither radio returns without any message.
                if (selectedId != cardRadio.getId() && selectedId != bankRadio.getId()) {
                    return;
                }
                // onActivityResult does not check request code 1, so whatever result the checkout
                // screen returns is forwarded.
                Intent checkoutIntent = IPayIH.getInstance().checkout(payment, this, resultDelegate, 0);
                startActivityForResult(checkoutIntent, 1);
            } else {
                Toast toast = Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.msg_select_method),
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            finish();
        }
    }

    /**
     * Passes the checkout result back to the caller and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data pass through unchanged, including RESULT_CANCELED with null
        // data when the checkout screen closes without setting a result.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before buildLayout, which puts this text in the header.
        selectMethodMessage = getResources().getString(R.string.msg_select_method);
        buildLayout();
        // A missing extra leaves the field null; payment is later read by sendLog and passed to
        // checkout.
        payment = (IPayIHPayment) getIntent().getSerializableExtra("com.dorbetor.android.IPAY_PAYMENT");
        resultDelegate = (IPayIHResultDelegate) getIntent().getSerializableExtra("com.paypal.android.RESULT_DELEGATE");
        startQuery();
    }

    /**
     * Supplies TLS sockets from its own SSLContext instead of the parent factory's. Null key
     * managers, trust managers and random source in init mean the platform defaults are used. The
     * keyStore argument only reaches the superclass constructor.
     */
    public class TrustAllSocketFactory extends SSLSocketFactory {

        /**
         * getInstance can throw NoSuchAlgorithmException during field initialization, which is why
         * the constructor declares it.
         */
        public SSLContext sslContext = SSLContext.getInstance("TLS");

        public TrustAllSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException,
                KeyStoreException, UnrecoverableKeyException {
            super(keyStore);
            sslContext.init(null, null, null);
        }

        @Override
        public Socket createSocket() throws IOException {
            // Returns an unconnected socket, which the HTTP client connects later.
            return sslContext.getSocketFactory().createSocket();
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            // Checks the host name against the peer certificate with the inherited verifier before
            // the socket is handed back; a mismatch throws.
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }
    }
}
