package unnamed;

import android.graphics.Paint;

public class TextWrapper {
    static final Paint paint = new Paint();

    // collects the words of text that fit into maxWidth; returns the line and the width left over
    public static Object[] breakLine(String text, Paint paint, float spaceWidth, float maxWidth) {
        String buffer = "";
        float remaining = maxWidth;
        // Splits on single whitespace characters. Repeated spaces give empty words that still cost
        // a spaceWidth.
        for (String word: text.split("\\s")) {
            float wordWidth = paint.measureText(word);
            // Returns remaining plus spaceWidth. With 10 left, a 15 wide word and a space of 2, it
            // returns 12.
            if (remaining - wordWidth <= 0) return new Object[]{buffer, remaining - wordWidth + wordWidth + spaceWidth};
            buffer += word + ' ';
            remaining = remaining - wordWidth - spaceWidth;
        }
        // Float.MIN_VALUE is the smallest positive float, not a negative one.
        if (paint.measureText(text) <= maxWidth) return new Object[]{text, Float.MIN_VALUE};
        return new Object[]{buffer, remaining};
    }
}
