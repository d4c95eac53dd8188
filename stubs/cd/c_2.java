// Stands in for the dialog library's button listener (Material Dialogs by Shreyas Patil, a JitPack
// library that no registry serves), under its short name.
package cd;

public interface c_2 {
    void a(d_2 dialog);
}
