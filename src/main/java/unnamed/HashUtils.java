/*
 * Turns a string into the lowercase hex SHA-1 digest of its UTF-8 bytes, and returns null for
 * empty input or on any exception.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashUtils {
    /**
     * 对字符串的SHA-1进行hash摘要。
     *
     * @param value 待计算的字符串
     * @return hash的结果，如果字符串为空或发生异常，返回null
     */
    public static String sha1(String value) {
        try {
            if (StringUtils.isEmpty(value)) {
                return null;
            }

            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(value.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                // "%02x" pads each byte to two digits and formats negative bytes as unsigned, so
                // -1 gives "ff" and the 20-byte digest gives 40 characters.
                builder.append(String.format("%02x", digest[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
