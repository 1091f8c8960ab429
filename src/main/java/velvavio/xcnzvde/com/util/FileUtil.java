/*
 * Reads text from a file path or a bundled asset, checks text against a bundled word list, and
 * formats the current time. Both readers go through read, and both return "" instead of throwing.
 */
package velvavio.xcnzvde.com.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

import velvavio.xcnzvde.com.App;

public class FileUtil {

    public static String readFile(String path) {
        try {
            return read(new FileInputStream(path));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Reads a file shipped in the app's assets.
     */
    public static String readAsset(String name) {
        try {
            return read(App.instance.getAssets().open(name));
        } catch (IOException e) {
            return "";
        }
    }

    private static String read(InputStream in) {
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream, and an empty stream yields "". Closing the scanner also closes the stream.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * True when the text holds a word of the shipped list sensitive_words.txt, one word a line.
     */
    public static boolean containsSensitiveWord(String text) {
        // Trimming drops the \r left by CRLF line ends. Blank lines are skipped because every text
        // contains the empty string.
        for (String word : readAsset("sensitive_words.txt").split("\n")) {
            if (!word.trim().isEmpty() && text.contains(word.trim())) {
                return true;
            }
        }
        return false;
    }

    public static String getCurrentTime(String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
