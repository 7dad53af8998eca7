// Stands in for AppCompat's radio button (androidx.appcompat.widget.AppCompatRadioButton) under the
// invented name widget.CheckableButton, the base Material's themed radio button extends.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

public class CheckableButton extends AppCompatRadioButton {
    public CheckableButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
