/*
 * Lets the user type a new status, with an emoji keyboard, and saves it through
 * StatusActivity.use. The static edit method wires the cancel and OK buttons to any activity and
 * save function. The activity closes only once the save emits a result.
 */
package com.zalretia.activities.status;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import io.reactivex.Observable;

import java.util.function.Function;

public class EditStatusActivity extends BaseActivity {
    TextView cancelStatusBtn, OkStatusBtn;
    EmojiconEditText StatusWrapper;
    View ParentLayoutStatusEdit;
    ImageView EmoticonButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_status);
        edit(this, StatusWrapper, EmoticonButton, cancelStatusBtn, OkStatusBtn, status -> StatusActivity.use(this, status));
    }

    /** Cancel closes; OK refuses an empty text, else saves it and closes. */
    public static void edit(Activity activity, EditText field, View emoji, View cancel, View ok, Function<String, Observable<?>> save) {
        // The activity's layout must contain a view with id emojicons, and field must be an
        // EmojiconEditText, or this cast fails.
        new EmojIconActions(activity, activity.findViewById(R.id.emojicons), (EmojiconEditText) field, emoji, null);
        cancel.setOnClickListener(v -> activity.finish());
        ok.setOnClickListener(v -> {
            // Trimming means whitespace-only input counts as empty, and "  busy " is saved as
            // "busy".
            String typed = field.getText().toString().trim();
            // finish runs only when the save observable emits; on an error the activity stays open
            // with the text as typed.
            if (typed.isEmpty()) toast(activity, activity.getString(R.string.type_here));
            else save.apply(typed).subscribe(r -> activity.finish(), e -> {
            });
        });
    }
}
