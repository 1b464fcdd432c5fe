/*
 * Re-queries one payment's status. onCreate reads a serialized request from its launch intent and
 * posts the merchant code, reference number and amount as a form to the gateway's enquiry
 * endpoint. notifyResult passes the trimmed reply to a result delegate taken from the same intent,
 * sets RESULT_OK and closes the activity. If the request extra is absent or any step throws, the
 * activity stays open and sets no result.
 */
package com.dorbetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class IPayIHAcitivityR extends Activity {

    public IPayIHResultDelegate resultDelegate = null;
    public static IPayIH ipayHandler;

    /**
     * Calls the delegate's onRequeryResult, then sets RESULT_OK with an intent holding one fixed
     * extra, on the parent activity when this one is embedded and on itself otherwise, and
     * finishes.
     */
    public void notifyResult(String MerchantCode, String RefNo, String Amount, String IPayErrDesc) {
        Intent result = new Intent();
        result.putExtra("SOMETHING", "EXTRAS");
        // The delegate is read from the launch intent on every call, so the caller must put a
        // Serializable delegate under this key.
        resultDelegate = (IPayIHResultDelegate) getIntent().getSerializableExtra("com.paypal.android.RESULT_DELEGATE");
        resultDelegate.onRequeryResult(MerchantCode, RefNo, Amount, IPayErrDesc);
        if (getParent() == null) {
            setResult(Activity.RESULT_OK, result);
        } else {
            getParent().setResult(Activity.RESULT_OK, result);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPayIHRequest r;

        // Without this extra nothing is sent, and the activity shows no content.
        r = (IPayIHRequest) getIntent().getSerializableExtra("rrr");
        if (r == null)
            return;

        String hp = "https://payment.ipay88.com.my/ePayment/enquiry.asp";
        HttpPost httpPost = new HttpPost(hp);
        try {
            // The POST below runs synchronously on the main thread inside onCreate, and permitting
            // everything in the thread policy keeps StrictMode from raising
            // NetworkOnMainThreadException.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);

            String MerchantCode = r.getMerchantCode();
            String RefNo = r.getRefNo();
            String Amount = r.getAmount();


            List<NameValuePair> nameValuePairs;
            HttpResponse response;

            nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("MerchantCode", MerchantCode));
            nameValuePairs.add(new BasicNameValuePair("RefNo", RefNo));
            nameValuePairs.add(new BasicNameValuePair("Amount", Amount));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            DefaultHttpClient httpClient = new DefaultHttpClient();
            response = FirebasePerfHttpClient.execute(httpClient, httpPost);

            // The whole body, trimmed, becomes the IPayErrDesc argument to the delegate and is not
            // parsed here.
            String str = EntityUtils.toString(response.getEntity()).trim();
            Log.i("sss333", str);

            notifyResult(MerchantCode, RefNo, Amount, str);


        } catch (Exception e) {
            // A failure while building, sending or reading the request is only printed, so
            // notifyResult is not reached.
            e.printStackTrace();
        }
    }
}
