/*
 * Reads a text file into a single String, either from disk under the source asset folder or
 * through the Android asset manager. Both routes feed the same line-joining read method.
 */
package ch.klara.pos.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsReader {
    public static final String ASSET_BASE_PATH = "src/main/assets/";

    private AssetsReader() {

    }

    public static String readJsonFile(String path) throws IOException {
        // The path is resolved against ASSET_BASE_PATH relative to the process working directory.
        // A file that is not there throws FileNotFoundException.
        File file = new File(ASSET_BASE_PATH + path);
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
        return read(reader);
    }

    public static String readJsonFile(Context context, String path) throws IOException {
        InputStream inputStream = context.getAssets().open(path);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        return read(reader);
    }

    /**
     * Line terminators are dropped, not kept: "a\nb" becomes "ab". An empty input yields "".
     */
    public static String read(BufferedReader reader) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        String line = reader.readLine();
        while (line != null) {
            stringBuilder.append(line);
            line = reader.readLine();
        }

        return stringBuilder.toString();
    }
}
