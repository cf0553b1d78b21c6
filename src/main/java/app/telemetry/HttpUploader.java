/*
 * Runs one HTTP exchange for a PayloadUploader. sendRequest normalises the URL, configures the
 * connection from requestMode and writes the body through the uploader's request codec. It then
 * records the status and response headers, reads the body through the response codec, and
 * disconnects in its finally block. onResponseReceived reads the uploader's stored status and
 * response and posts sent, failed or error tasks to the AnalyticsReporter. Both methods reach the
 * uploader by casting callback to PayloadUploader.UploadCallback, so callback must be that type or
 * null.
 */
package app.telemetry;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import unboxing.EnumOrdinals;

public class HttpUploader extends NetworkTask {

	public String url;

	public int requestMode;

	public Callback callback;

	public final HeaderMap<String, String> requestHeaders = new HeaderMap<>();


	public final HeaderMap<String, String> responseHeaders = new HeaderMap<>();

	public final Object lock = new Object();


	public final int connectTimeout = 10000;

	public final int readTimeout = 15000;

	public final boolean followRedirects = true;



	/**
	 * Guards disconnect so the connection is released once, even if disconnect is called again.
	 */
	public boolean disconnected;

	public HttpURLConnection connection;

	public int responseCode = -1;

	public boolean useSsl = false;

	public final ProgressReporter progressReporter = new ProgressReporter(this);



	public final void onResponseReceived() {
		if (callback == null) {
			return;
		}
		synchronized (this.lock) {
		}
		PayloadUploader uploader = ((PayloadUploader.UploadCallback) callback).owner;
		if ((uploader.listener != null) && (!uploader.isCancelled())) {
			AnalyticsReporter.SendListener listener = uploader.listener;
			String response = (String) uploader.response;
			int code = uploader.responseCode;
			AnalyticsReporter reporter = listener.reporter;
			// Any status other than 200 posts an error task, including statuses treated below as
			// sent, so 201 or 400 produce both an error task and a sent task.
			if (code != 200) {
				reporter.post(new AnalyticsReporter.SendListener.ErrorResponseTask(listener, code, response));
			}
			String reportId = listener.reportId;
			String reportUrl = listener.url;
			// Statuses 2xx and 400 count as delivered, so the report is marked sent and cleanup is
			// scheduled. A status such as 500 or -1 lands in the failure branch instead.
			if ((code >= 200 && code < 300) || code == 400) {
				String tag = reporter.tag;
				AppConfig.log(5, "Analytics report sent to " + reportUrl);
				AnalyticsReporter.handleResponse(response);
				if (response != null) {
					"HTTP response: ".concat(response);
				}
				reporter.post(new AnalyticsReporter.ReportSentTask(reporter, code, reportId, listener.reportData));
				reporter.post(new ReportCleanupTask(reporter));
			} else {
				String tag = reporter.tag;
				AppConfig.log(5, "Analytics report sent with error " + reportUrl);
				reporter.post(new AnalyticsReporter.ReportFailedTask(reporter, reportId));
			}
		}
	}

	public final boolean isCancelled() {
		synchronized (lock) {
		}
		return false;
	}

	public final void sendRequest() throws Exception {
		String urlNoScheme = url;
		if ((!TextUtils.isEmpty(urlNoScheme)) && (Uri.parse(urlNoScheme).getScheme() == null)) {
			urlNoScheme = "http://" + urlNoScheme;
		}
		url = (urlNoScheme);
		URL target = new URL(url);
		try
		{
			connection = (HttpURLConnection) target.openConnection();
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			String method = RequestMethods.nameOf(requestMode);
			connection.setRequestMethod(method);
			connection.setInstanceFollowRedirects(followRedirects);
			connection.setDoOutput(EnumOrdinals.matches(3, this.requestMode));
			connection.setDoInput(true);
			// Tags this thread's socket traffic for Android's network statistics.
			TrafficStats.setThreadStatsTag(1234);

			Iterator i = requestHeaders.entries().iterator();
			while (i.hasNext())
			{
				Map.Entry header = (Map.Entry) i.next();
				String key = (String) header.getKey();
				String value = (String) header.getValue();
				connection.addRequestProperty(key, value);
			}
			if ((!EnumOrdinals.matches(2, this.requestMode)) && (!EnumOrdinals.matches(3, requestMode))) {
				connection.setRequestProperty("Accept-Encoding", "");
			}
			if ((useSsl) && ((connection instanceof HttpsURLConnection))) {
				// The certificate check needs a completed handshake, so the connection is opened
				// explicitly before CertificateChecker inspects it.
				connection.connect();
				CertificateChecker.check((HttpsURLConnection) connection);
			}
			if (EnumOrdinals.matches(3, requestMode))
			{
				OutputStream output = null;
				BufferedOutputStream bufferedOutput = null;
				try
				{
					// Only mode 3 sends a body. With no callback, body or request codec, the
					// stream is opened and closed with nothing written.
					output = connection.getOutputStream();
					bufferedOutput = new BufferedOutputStream(output);
					if (callback != null)
					{
						synchronized (this.lock)
						{
						}
						PayloadUploader uploader = ((PayloadUploader.UploadCallback) callback).owner;
						byte[] body = uploader.body;
						if (body != null)
						{
							PayloadCodec codec = uploader.requestCodec;
							if (codec != null) {
								codec.serialize(bufferedOutput, body);
							}
						}
					}
				}
				finally
				{
					VersionUtil.closeQuietly(bufferedOutput);
					VersionUtil.closeQuietly(output);
				}
			}
			// getResponseCode completes the request and blocks until the server's status is read.
			responseCode = connection.getResponseCode();
			progressReporter.report();
			Iterator headerFields = connection.getHeaderFields().entrySet().iterator();
			while (headerFields.hasNext())
			{
				Map.Entry field = (Map.Entry) headerFields.next();
				for (String value : (List<String>) field.getValue())
				{
					HeaderMap<String, String> headers = responseHeaders;
					String key = (String) field.getKey();
					// The status line comes back under a null key and is skipped. Repeated headers
					// accumulate in one list per name.
					if (key == null) {
						continue;
					}
					HashMap map = headers.map;
					List values = (List) map.get(key);
					if (values == null)
					{
						values = new ArrayList<>();
						map.put(key, values);
					}
					values.add(value);
				}
			}
			// Only modes 2 and 3 read a body; for other modes the status and headers are all that
			// is kept.
			if ((!EnumOrdinals.matches(2, requestMode)) && (!EnumOrdinals.matches(3, requestMode))) {
				return;
			}
			InputStream input = null;
			BufferedInputStream bufferedInput = null;
			try
			{
				// Error codes (400 and up) read the error stream instead.
				if (responseCode < 400)
				{
					input = connection.getInputStream();
				}
				else
				{
					input = connection.getErrorStream();
				}
				bufferedInput = new BufferedInputStream(input);
				// The parsed body is stored in uploader.response, where onResponseReceived reads
				// it. Without a response codec, that field keeps its previous value.
				if (this.callback != null && !isCancelled())
				{
					PayloadUploader uploader = ((PayloadUploader.UploadCallback) this.callback).owner;
					PayloadCodec codec = uploader.responseCodec;
					if (codec != null) {
						uploader.response = codec.deserialize(bufferedInput);
					}
				}
			}
			finally
			{
				VersionUtil.closeQuietly(bufferedInput);
				VersionUtil.closeQuietly(input);
			}
		}
		catch (Exception exception)
		{
			// Any I/O or parsing failure ends the request quietly. responseCode keeps its last
			// value, which is -1 if no status was read, and the finally block still disconnects.
			exception.getLocalizedMessage();
			return;
		}
		finally
		{
			disconnect();
		}
	}

	public final void disconnect()
	{
		if (disconnected) {
			return;
		}
		disconnected = true;
		HttpURLConnection current = connection;
		if (current != null) {
			current.disconnect();
		}
	}

	public interface Callback {
	}

	public static final class ResponseCodeMap {
		/**
		 * Static table indexed by ordinal: slots 2, 3, 4, 5 and 1 map to 1 through 5, and every
		 * other slot stays 0.
		 */
		public static final int[] codeMap = new int[EnumOrdinals.values(6).length];
		static {
			try {
				codeMap[2] = 1;
			} catch (NoSuchFieldError e) {}
			try {
				codeMap[3] = 2;
			} catch (NoSuchFieldError e) {}
			try {
				codeMap[4] = 3;
			} catch (NoSuchFieldError e) {}
			try {
				codeMap[5] = 4;
			} catch (NoSuchFieldError e) {}
			try {
				codeMap[1] = 5;
			} catch (NoSuchFieldError e) {}
		}
	}

}
