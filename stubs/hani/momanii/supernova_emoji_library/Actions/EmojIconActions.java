// Stand-in for the emoji library's picker (not served): a few emoji in the given frame.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/** The emoji button toggles the picker in the keyboard's place; the keyboard button, if any, undoes it. */
public class EmojIconActions {
    public EmojIconActions(Context context, FrameLayout frame, EmojiconEditText field, View emojiButton, View keyboardButton) {
        LinearLayout row = new LinearLayout(context);
        for (String emoji : "😀 😂 😍 👍 🙏".split(" ")) {
            TextView key = new TextView(context);
            key.setText(emoji);
            key.setTextSize(28);
            key.setOnClickListener(v -> field.getText().insert(Math.max(0, field.getSelectionStart()), emoji));
            row.addView(key);
        }
        frame.addView(row);
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View.OnClickListener toggle = v -> {
            boolean show = frame.getVisibility() != View.VISIBLE;
            frame.setVisibility(show ? View.VISIBLE : View.GONE);
            if (keyboardButton == null) return;
            emojiButton.setVisibility(show ? View.GONE : View.VISIBLE);
            keyboardButton.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
            else keyboard.showSoftInput(field, 0);
        };
        emojiButton.setOnClickListener(toggle);
        if (keyboardButton == null) return;
        keyboardButton.setVisibility(View.GONE);
        keyboardButton.setOnClickListener(toggle);
    }
}
