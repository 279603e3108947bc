// Stand-in for the COS SDK's CosXmlService (com.tencent.cos.xml, not served): puts an object into the store by a
// signed HTTP PUT through okhttp3. With the system property talent.server set, the store is
// <talent.server>/cos/<bucket>/<cosPath>; otherwise <scheme>://<bucket>.cos.<region>.myqcloud.com/<cosPath>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class CosXmlService {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    /**
     * The context is not kept or used by this stub.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public String getAccessUrl(String bucket, String cosPath) {
        // Reading the talent.server property is specific to this stub, which the COS SDK does not
        // do. When the property is set, every request and every returned access URL go to that
        // server instead of the region endpoint, and trailing slashes are cut first.
        String server = System.getProperty("talent.server");
        if (server != null && !server.isEmpty()) {
            return server.replaceAll("/+$", "") + "/cos/" + bucket + "/" + cosPath;
        }
        return (config.isHttps() ? "https://" : "http://") + bucket + ".cos." + config.getRegion() + ".myqcloud.com/" + cosPath;
    }

    /** PUTs the file, reporting the bytes sent; the caller closes the response. */
    public Response putObject(String bucket, String cosPath, final File file, final CosXmlProgressListener listener)
            throws QCloudClientException, IOException {
        HttpUrl url = HttpUrl.get(getAccessUrl(bucket, cosPath));
        QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
        Request.Builder request = new Request.Builder().url(url)
                .header("Authorization", sign(credentials, "put", url.encodedPath()));
        if (credentials instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) credentials).getToken() != null) {
            request.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
        }
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long sent = 0;
                long read;
                try (Source source = Okio.source(file)) {
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        sink.flush();
                        sent += read;
                        if (listener != null) {
                            listener.onProgress(sent, file.length());
                        }
                    }
                }
            }
        };
        // The call runs synchronously on the caller's thread and returns the raw okhttp3 response
        // rather than a result object.
        return CLIENT.newCall(request.put(body).build()).execute();
    }

    /** The request signature of the COS API: HMAC-SHA1 over method and path with a key derived for the time window. */
    private static String sign(QCloudLifecycleCredentials credentials, String method, String path) throws QCloudClientException {
        try {
            long now = System.currentTimeMillis() / 1000;
            String keyTime = (now - 60) + ";" + (now + 600);
            String signKey = hex(hmacSha1(credentials.getSecretKey(), keyTime));
            String httpString = method + "\n" + path + "\n\n\n";
            String stringToSign = "sha1\n" + keyTime + "\n" + hex(MessageDigest.getInstance("SHA-1").digest(httpString.getBytes("UTF-8"))) + "\n";
            return "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId() + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                    + "&q-header-list=&q-url-param-list=&q-signature=" + hex(hmacSha1(signKey, stringToSign));
        } catch (Exception e) {
            throw new QCloudClientException("cannot sign the request", e);
        }
    }

    private static byte[] hmacSha1(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
        return mac.doFinal(data.getBytes("UTF-8"));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
