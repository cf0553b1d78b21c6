package app.telemetry;

import java.io.File;

/**
 * The step after a map's zip has been unpacked: the downloaded zip is removed and the world folder
 * is marked as just changed, so the game lists the new world first.
 */
public final class FolderRefresher {
    public final String zipPath;
    public final String extractPath;

    public FolderRefresher(String zipPath, String extractPath) {
        this.zipPath = zipPath;
        this.extractPath = extractPath;
    }

    /** Returns whether the zip was removed. */
    public boolean refresh() {
        // The timestamp is set first, so the world is marked even if deleting the zip fails.
        new File(extractPath).setLastModified(System.currentTimeMillis());
        // False when the zip is already gone or cannot be deleted.
        return new File(zipPath).delete();
    }
}
