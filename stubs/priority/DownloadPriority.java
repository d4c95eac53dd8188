// Stands in for PRDownloader's Priority (a JitPack download library that no registry serves),
// under the name the tree gives it.
package priority;

public enum DownloadPriority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
