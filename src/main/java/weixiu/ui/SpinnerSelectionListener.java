/*
 * Copies the text of the chosen spinner entry into dialog.period, which the submit listener
 * matches against four period strings. When nothing is selected, period keeps its old value.
 */
package weixiu.ui;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MaintenanceDialog dialog;

    public SpinnerSelectionListener(MaintenanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // toString is used so that any item type works, not only String.
        String selectedValue = parent.getItemAtPosition(position).toString();
        dialog.period = selectedValue;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
