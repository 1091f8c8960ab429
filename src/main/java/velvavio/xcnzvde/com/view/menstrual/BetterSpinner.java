package velvavio.xcnzvde.com.view.menstrual;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Non-editable drop-down picker: a tap opens the whole list, the text is the chosen item.
 */
public class BetterSpinner extends AppCompatAutoCompleteTextView {
    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setFocusable(false);
        setOnClickListener(v -> showDropDown());
    }

    @Override
    public boolean enoughToFilter() {
        return false;
    }
}
