/*
 * Writes the date chosen in a picker dialog into the given text field as day-month-year.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MaterialEditText editText;

    public DateSetListener(final MaterialEditText t) {
        this.editText = t;
    }

    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month is zero-based, hence the +1; no zero padding is added to day or
        // month.
        this.editText.setText(day + "-" + (month + 1) + "-" + year);
    }
}
