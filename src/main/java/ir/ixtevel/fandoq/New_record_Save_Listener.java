/*
 * Saves the typed name and New_record's score in record slot mode, then shows the results in
 * Analis and closes New_record.
 */
package ir.ixtevel.fandoq;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * Keys are built from record.mode, so mode 2 writes "record2_name" and "record2_namber". The typed
 * name is saved as it is, even when empty.
 */
class New_record_Save_Listener implements View.OnClickListener {
    final New_record record;

    New_record_Save_Listener(New_record record) {
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        String name = ((EditText) record.findViewById(R.id.editText)).getText().toString();
        record.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("record" + record.mode + "_name", name)
                .putInt("record" + record.mode + "_namber", record.score)
                .apply();
        // Analis gets part1 to part3, the rank and the same score that was just saved, as extras
        // t1 to t5.
        Intent analis = new Intent(record, Analis.class);
        analis.putExtra("t1", record.part1);
        analis.putExtra("t2", record.part2);
        analis.putExtra("t3", record.part3);
        analis.putExtra("t4", record.rank);
        analis.putExtra("t5", record.score);
        record.startActivity(analis);
        // Finishing takes New_record off the back stack, so leaving Analis does not return to the
        // name entry.
        record.finish();
    }
}
