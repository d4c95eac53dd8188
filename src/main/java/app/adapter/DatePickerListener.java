/*
 * Fills a MaterialEditText with the date the user picks in a DatePickerDialog, written as
 * day-month-year.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final MaterialEditText editText;

    public DatePickerListener(MaterialEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePickerDialog passes a zero-based month, so one is added. Day 7 with month index 0
        // gives "7-1-" followed by the year. Numbers are not zero-padded.
        String date =  day + "-" + (month + 1) + "-" + year;
        editText.setText(date);
    }
}
