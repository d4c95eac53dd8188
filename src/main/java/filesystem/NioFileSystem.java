package filesystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import pathutil.PathConverter;

/**
 * File system backed by java.nio.file. Timestamps that read as zero come back as null, and a
 * missing file or unreadable metadata is reported as null instead of throwing.
 */
public final class NioFileSystem extends FileSystem {
    /**
     * Returns the time in milliseconds, or null when it is zero.
     */
    @Nullable
    public static Long toNullableMillis(FileTime time) {
        long millis = time.toMillis();
        Long l = millis;
        // A zero value is treated as "unset". A file whose time reads as the epoch (0 ms)
        // therefore yields null instead of 0.
        return !(millis == 0) ? l : null;
    }

    /**
     * Returns metadata about {@code path}, or null if it does not exist or its metadata cannot be
     * read.
     *
     * @throws IOException if the metadata cannot be read.
     */
    @Override
    @Nullable
    public final FileMetadata getMetadataOrNull(@NotNull Path2 path) {
        try {
            Path javaPath = path.toNioPath();

            BasicFileAttributes attributes;
            Path symlinkPath = null;
            try {
                // NOFOLLOW_LINKS makes the attributes describe a symlink itself, not its target.
                // For a link, isRegularFile and isDirectory are both false, and size is the link's
                // own size.
                attributes = Files.readAttributes(javaPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException fse) {
                // Any FileSystemException, such as a missing file or denied access, maps to null.
                // Other IOExceptions reach the outer catch and are rethrown.
                return null;
            }

            if (attributes.isSymbolicLink()) {
                symlinkPath = (Path) Files.readSymbolicLink(javaPath);
            }

            boolean isRegularFile = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            if (symlinkPath != null) {
                String separator = Path2.DIRECTORY_SEPARATOR;
                // the converted symlink target is not part of the returned metadata
                PathConverter.toPath(symlinkPath.toString(), false);
            }

            Long size = attributes.size();
            FileTime time = attributes.creationTime();
            // A provider may return null for a time it does not keep, so each time is guarded
            // before conversion.
            Long createdAt = time != null ? toNullableMillis(time) : null;
            time = attributes.lastModifiedTime();
            Long lastModifiedAt = time != null ? toNullableMillis(time) : null;
            time = attributes.lastAccessTime();
            Long lastAccessedAt = time != null ? toNullableMillis(time) : null;
            return new FileMetadata(
                    isRegularFile,
                    isDirectory,
                    size,
                    createdAt,
                    lastModifiedAt,
                    lastAccessedAt
            );
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers can still catch the
            // IOException even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves the file from [source] to [target]. Replaces [target] if it already exists. Fails unless
     * the entire file was successfully moved.
     *
     * @throws IOException if the file couldn't be moved.
     */
    @Override
    public final void atomicMove(@NotNull Path2 source, @NotNull Path2 target) throws IOException {
        try {
            Files.move(
                    source.toNioPath(),
                    target.toNioPath(),
                    new StandardCopyOption[]{StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING}
            );
        } catch (NoSuchFileException e) {
            // A missing source is surfaced as FileNotFoundException, keeping the original message.
            throw new FileNotFoundException(e.getMessage());
        } catch (UnsupportedOperationException e) {
            // Providers that reject these copy options throw an unchecked exception. It becomes an
            // IOException so callers handle one exception type. The original cause is not
            // attached.
            throw new IOException("atomic move not supported");
        }
    }

    @NotNull
    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the argument as is and never returns. The
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
