/*
 * Drains a whole sequence into a new ArrayList, then returns what
 * PermissionDialogHelper.toReadOnlyList makes of it.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import helpers.PermissionDialogHelper;

public abstract class SequenceLists extends SequenceBase {
    public static List toList(Sequence toList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = toList.iterator();
        // A sequence with no end keeps this loop running forever.
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return PermissionDialogHelper.toReadOnlyList(arrayList);
    }
}
