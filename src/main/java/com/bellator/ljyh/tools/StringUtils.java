package com.bellator.ljyh.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits rich-text HTML into text pieces and image tags for RichTextView.
 */
public class StringUtils {
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * Cuts html at its img tags. Each tag is a piece of its own; the text between tags makes up
     * the other pieces (empty ones are dropped). For example "a<img src='x'>b" gives "a",
     * "<img src='x'>" and "b".
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> pieces = new ArrayList<>();
        Matcher m = IMG_TAG.matcher(html);
        int start = 0;
        while (m.find()) {
            if (m.start() > start) {
                pieces.add(html.substring(start, m.start()));
            }
            pieces.add(m.group());
            start = m.end();
        }
        if (start < html.length()) {
            pieces.add(html.substring(start));
        }
        return pieces;
    }

    /**
     * The src value of an img tag, or null when it has none.
     */
    public static String getImgSrc(String imgTag) {
        Matcher m = IMG_SRC.matcher(imgTag);
        return m.find() ? m.group(1) : null;
    }
}
