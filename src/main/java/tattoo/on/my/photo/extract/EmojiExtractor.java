package tattoo.on.my.photo.extract;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file (a sticker pack or the frames) into a folder.
 */
public class EmojiExtractor {

    /** Unzips zipPath into destDir, keeping the entries' folders. The password is unused: the zips are plain. */
    public static void extract(String zipPath, String destDir, String password) throws IOException {
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            int entries = 0;
            while ((entry = zip.getNextEntry()) != null) {
                entries++;
                // Entry names are taken as paths under destDir, so the zip's folders are
                // recreated.
                File target = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parents are made here too, since a file entry may come before its folder's entry
                // or have none.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    // read returns -1 at the end of the current entry, not of the whole zip.
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // An empty or non-zip file yields no entries; this reports it instead of returning
            // silently.
            if (entries == 0) {
                throw new ZipException("No zip entries in " + zipPath);
            }
        }
    }
}
