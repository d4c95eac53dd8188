/*
 * Exposes an enum array as a read-only List whose lookups use each constant's ordinal as a direct
 * index instead of scanning. This relies on entries[i].ordinal() being i, as in an enum's values()
 * array; a constant stored at any other index is reported absent.
 */
package ql;

import java.io.Serializable;

import i4.StringHelper;

import jl.ReadOnlyList;

import xl.Checks;

public final class EnumArrayList extends ReadOnlyList implements EnumList, Serializable {
    public final Enum[] entries;

    public EnumArrayList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    // An element belongs to the list only if it sits at its own ordinal.
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumValue = (Enum) element;
        Checks.checkParameterNotNull(enumValue, "element");
        Enum[] values = this.entries;
        int ordinal = enumValue.ordinal();
        // Out-of-range ordinals map to null, which never equals a real constant, so an enum with a
        // larger ordinal yields false rather than an exception; e.g. ordinal 7 against 3 entries
        // gives false.
        return (((ordinal < 0 || ordinal >= values.length) ? null : values[ordinal]) == enumValue) != false;
    }

    @Override
    public final Object get(int index) {
        Enum[] values = this.entries;
        int size = values.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringHelper.concat(index, size, "index: ", ", size: "));
        }
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumValue = (Enum) element;
        Checks.checkParameterNotNull(enumValue, "element");
        int ordinal = enumValue.ordinal();
        Enum[] values = this.entries;
        return (((ordinal < 0 || ordinal >= values.length) ? null : values[ordinal]) == enumValue ? ordinal : -1);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumValue = (Enum) element;
        Checks.checkParameterNotNull(enumValue, "element");
        // With one slot per ordinal, a constant can match at most one index, so the last index
        // equals the first.
        return indexOf(enumValue);
    }
}
