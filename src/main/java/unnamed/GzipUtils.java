/*
 * Compresses and expands whole byte arrays in memory with the JDK gzip streams, copying 4 KiB at a
 * time through a buffer. Each method creates its streams, returns the collected output and closes
 * every stream in finally, ignoring close errors.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    /**
     * An empty array still yields a complete gzip stream with just the header and trailer.
     */
    public static byte[] gzip(byte[] b) throws IOException {
        GZIPOutputStream gzip = null;
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        try {
            bais = new ByteArrayInputStream(b);
            baos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(baos);
            byte[] buf = new byte[1024 * 4];
            int readnum = 0;
            while ((readnum = bais.read(buf)) != -1) {
                gzip.write(buf, 0, readnum);
            }
            gzip.flush();
            // finish writes the remaining compressed data and the trailer; reading baos before it
            // would give a truncated stream.
            gzip.finish();
            return baos.toByteArray();
        } finally {
            try {
                bais.close();
            } catch (Exception e) {
            }
            try {
                baos.close();
            } catch (Exception e) {
            }
            try {
                gzip.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Input that does not start with a gzip header fails with an IOException from the
     * GZIPInputStream constructor; the output grows as needed, so the buffer size does not limit
     * the result.
     */
    public static byte[] gunzip(byte[] b) throws IOException {
        GZIPInputStream gzip = null;
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        try {
            bais = new ByteArrayInputStream(b);
            gzip = new GZIPInputStream(bais);

            byte[] buf = new byte[1024 * 4];
            int readnum = 0;
            baos = new ByteArrayOutputStream();
            while (true) {
                readnum = gzip.read(buf, 0, buf.length);
                if (readnum == -1) {
                    break;
                }
                baos.write(buf, 0, readnum);
            }
            baos.flush();
            return baos.toByteArray();
        } finally {
            try {
                baos.close();
            } catch (Exception e) {
            }
            try {
                gzip.close();
            } catch (Exception e) {
            }
            try {
                bais.close();
            } catch (Exception e) {
            }
        }
    }
}
