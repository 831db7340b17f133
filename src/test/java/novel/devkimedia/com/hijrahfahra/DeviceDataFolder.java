package novel.devkimedia.com.hijrahfahra;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: on a device /data/data/PACKAGE is the app's data folder, where DBHelper's fixed
 * path leads; under Robolectric that folder is a temporary one, so the fixed path is linked to it.
 */
public final class DeviceDataFolder {

    private static final String FOLDER = "/data/data/novel.devkimedia.com.hijrahfahra";
    public static final String DATABASE = FOLDER + "/databases/data.db";

    public static void link() throws IOException {
        Path link = Paths.get(FOLDER);
        Files.createDirectories(link.getParent());
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, RuntimeEnvironment.getApplication().getDataDir().toPath());
    }
}
