/*
 * Body codec for HTTP payloads. Type 1 passes raw byte arrays through; any other type writes
 * strings as UTF-8 and reads the body back as a String. Static helpers copy or delete files
 * addressed by directory-and-name pairs, and ensureInstance lazily creates a shared string codec.
 */
package app.telemetry;

import androidx.core.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class PayloadCodec implements BodyCodec, kotlinx.coroutines.scheduling.h_2
{

	public static PayloadCodec instance;

	// 1 handles raw byte arrays, any other type handles UTF-8 strings
	public final int type;

	public PayloadCodec(int type)
	{
		this.type = type;
	}

	public static synchronized void ensureInstance() {
		if (instance == null) {
			instance = new PayloadCodec(0);
		}
	}

	/**
	 * first is the directory and second the file name; the result of delete is ignored.
	 */
	public static void deleteFile(Pair<String, String> location) {
		new File(location.first, location.second).delete();
	}

	/**
	 * Creates the target's parent directories and removes any existing target before copying the
	 * whole source. Any failure returns false, and both channels are closed either way.
	 */
	public static boolean copyFile(Pair<String, String> source, Pair<String, String> target) {
		FileChannel inputChannel = null;
		FileChannel outputChannel = null;
		try {
			File sourceFile = new File(source.first, source.second);
			File targetFile = new File(target.first, target.second);
			targetFile.getParentFile().mkdirs();
			targetFile.delete();
			inputChannel = new FileInputStream(sourceFile).getChannel();
			outputChannel = new FileOutputStream(targetFile).getChannel();
			outputChannel.transferFrom(inputChannel, 0L, inputChannel.size());
			return true;
		}
		catch (Exception exception) {
			exception.getMessage();
			return false;
		}
		finally
		{
			VersionUtil.closeQuietly(inputChannel);
			VersionUtil.closeQuietly(outputChannel);
		}
	}

	@Override
	public void a()
	{
	}

	@Override
	public void serialize(OutputStream stream, Object data) throws IOException
	{
		// Null data writes nothing in either mode, leaving an empty body.
		switch (type) {
			case 1: {
				byte[] bytes = (byte[]) data;
				if (bytes != null)
				{
					stream.write(bytes, 0, bytes.length);
				}
				return;
			}
			default: {
				// Any non-String data in this mode fails the cast with a ClassCastException.
				String postBody = (String) data;

				if (postBody != null)
				{
					byte[] stringBytes = postBody.getBytes("utf-8");
					stream.write(stringBytes, 0, stringBytes.length);
				}
				return;
			}
		}
	}

	@Override
	public Object deserialize(InputStream stream) throws IOException
	{
		switch (type) {
			case 1: {
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				byte[] data = new byte[1024];
				int count;
				// Reads 1 KB chunks until read returns -1, so the whole stream is held in memory
				// before returning.
				while ((count = stream.read(data)) >= 0)
				{
					output.write(data, 0, count);
				}
				return output.toByteArray();
			}
			default: {
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int numOfBytes;

				while ((numOfBytes = stream.read(buffer)) >= 0)
				{
					output.write(buffer, 0, numOfBytes);
				}

				// toString decodes with the platform default charset, while serialize always
				// encodes UTF-8.
				return output.toString();
			}
		}
	}

	@Override
	public int d()
	{
		return type;
	}
}
