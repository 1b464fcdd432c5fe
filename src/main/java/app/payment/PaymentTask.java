/*
 * Posts one PaymentRecord as a URL-encoded form to the record's URL on a background thread and
 * returns the server's response body. doInBackground builds the form and gives the client
 * ten-second timeouts. It swaps in TlsSocketFactory for https on the record's port, then sends the
 * request through Firebase's instrumented execute. TlsSocketFactory checks server certificates
 * against the platform's default trust managers and verifies the hostname on each layered socket.
 * Only a 200 response with a body yields a non-null result.
 */
package app.payment;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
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
 * Encapsulates all the functionality to connect to a server URL and send the payment status back.
 */
public class PaymentTask extends AsyncTask<PaymentRecord, String, String> {

    /**
     * Only data[0] is read; an empty array throws ArrayIndexOutOfBoundsException, which neither
     * catch below handles.
     */
    @Override
    public String doInBackground(PaymentRecord... data) {
        PaymentRecord record;
        StringBuilder result = null;
        HttpPost post;
        HttpResponse response = null;
        //timeout params for connection
        final int connection_timeout = 10 * 1000;
        //Timeout params for socket
        final int socket_timeout = 10 * 1000;

        try {

            //Get the Payment Record from the list of PaymentRecords
            record = data[0];

            Log.i(getClass().getCanonicalName(), "logging to server");

            //Create the HttpPost object and the list of records that need to be saved
            post = new HttpPost(record.getUrl());
            // SimpleDateFormat uses the device's default time zone, and HH gives 24-hour hours, so
            // a payment at two in the afternoon shows 14.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            String paymentTime = formatter.format(record.getPaymentDate());
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            pairs.add(new BasicNameValuePair("merchantCode", record.getMerchantCode()));
            pairs.add(new BasicNameValuePair("username", record.getUsername()));
            pairs.add(new BasicNameValuePair("refNo", record.getRefNo()));
            pairs.add(new BasicNameValuePair("amount", record.getAmount()));
            pairs.add(new BasicNameValuePair("gateway", record.getGateway()));
            pairs.add(new BasicNameValuePair("status", record.getStatus()));
            pairs.add(new BasicNameValuePair("message", record.getMessage()));
            pairs.add(new BasicNameValuePair("paymentTime", paymentTime));

            // Set the form entity on the request
            post.setEntity(new UrlEncodedFormEntity(pairs));

            //HttpParams
            HttpParams hpParams = new BasicHttpParams();
            // Both limits are 10 * 1000 ms: connecting and each wait for data give up after ten
            // seconds with an IOException, caught below.
            HttpConnectionParams.setConnectionTimeout(hpParams, connection_timeout);
            HttpConnectionParams.setSoTimeout(hpParams, socket_timeout);

            //Create an HttpClient to send the request
            HttpClient client = new DefaultHttpClient(hpParams);

            //Set up the SSL connection
            SSLSocketFactory sslSocketFactory = null;
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password creates an empty keystore, which must be
                // loaded before SSLSocketFactory accepts it.
                trustStore.load(null, null);

                sslSocketFactory = new TlsSocketFactory(trustStore);
                // createSocket applies this verifier to each layered connection, so a certificate
                // whose names do not match the host fails with an IOException.
                sslSocketFactory
                        .setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

                // overriding the default SSLSocketFactory with custom
                client.getConnectionManager().getSchemeRegistry()
                        .register(new Scheme("https", sslSocketFactory, record.getPort()));
            } catch (Exception e) {
                // Any failure in this setup is only printed, and the request still goes out with
                // the client's stock https scheme.
                e.printStackTrace();
            }

            //Execute the request to save the objects and read the result returned by the server
            response = FirebasePerfHttpClient.execute(client, post);
            StatusLine statusLine = response.getStatusLine();

            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {// resource found on server
                if (response.getEntity() == null) {
                    // NullPointerException is not one of the two caught types, so it leaves
                    // doInBackground instead of producing a null result.
                    throw new NullPointerException("response entity is null");
                }

                //read the response
                result = new StringBuilder(EntityUtils.toString(response.getEntity()));
                Log.i(getClass().getCanonicalName(), result.toString());

            } else {
                if (response.getEntity() != null) {
                    // Closing the content stream frees the connection before the non-200 status
                    // becomes an IOException carrying the reason phrase.
                    response.getEntity().getContent().close();
                }
                throw new IOException(statusLine.getReasonPhrase());
            }
        } catch (ClientProtocolException e) {
            Log.e(getClass().getCanonicalName(), e.getMessage());
        } catch (IOException e) {
            Log.e(getClass().getCanonicalName(), e.getMessage());
        }
        // Null means no body was read: timeouts, protocol errors and non-200 statuses all end
        // here.
        return result == null ? null : result.toString();
    }

    public class TlsSocketFactory extends SSLSocketFactory {

        /**
         * SSLContext.getInstance can throw NoSuchAlgorithmException while the instance is built,
         * which the constructor's throws clause covers.
         */
        public SSLContext sslContext = SSLContext.getInstance("TLS");

        public TlsSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
                KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            // Server certificates are checked against the platform's default trust store
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store; the empty
            // truststore given to super does not decide trust for sockets made here.
            tmf.init((KeyStore) null);

            // No key managers means no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(null, tmf.getTrustManagers(), null);
        }

        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException,
                UnknownHostException {
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port,
                    autoClose);
            // verify throws an IOException on a mismatch, so the socket is only returned for a
            // host its certificate names.
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }
    }
}
