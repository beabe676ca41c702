/*
 * Walks the internal and external cache directories recursively, adding up file lengths for the
 * size and deleting children depth first when clearing; the two directories themselves are kept.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtils {
    /**
     * Size in MB with two decimals, e.g. "1.25"; the callers append "MB".
     */
    public static String getTotalCacheSize(Context context) {
        long bytes = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Locale.US keeps a dot as the decimal mark; e.g. 1,310,720 bytes / 1024 / 1024 gives
        // 1.25.
        return String.format(Locale.US, "%.2f", bytes / 1024.0 / 1024.0);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null) return 0;
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so the entry's own
        // length is used.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied before delete, since File.delete fails on a non-empty
            // directory.
            deleteContents(child);
            child.delete();
        }
    }
}
