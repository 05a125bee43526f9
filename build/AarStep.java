// Build step (JDK only): Maven puts no AAR on a class path. This unpacks the AARs that
// maven-dependency-plugin listed, runs Debian's aapt over the app's and the libraries' res to
// make R and the resources apk, and writes the config that Robolectric reads from the class path.
// Arguments: the project folder, the framework-res.apk to link against.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * All output goes under target: jars unpack into classes or test-classes, AAR res and manifests
 * into aars, R sources into generated-sources/r, and the linked resources into resources.ap_.
 */
public class AarStep {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        Set<String> mainAars = read(target.resolve("aars-main.txt"));
        Set<String> testAars = read(target.resolve("aars-test.txt"));
        // An AAR listed for both scopes is dropped from the test set, so its classes are unpacked
        // once, into main classes, which tests also see.
        testAars.removeAll(mainAars);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        // Each unpack call appends that AAR's res folder and manifest package, when present, to
        // resDirs and packages, so both lists follow the AAR order with main AARs first.
        for (String aar : mainAars) unpack(aar, target.resolve("classes"), target.resolve("aars"), resDirs, packages);
        for (String aar : testAars) unpack(aar, target.resolve("test-classes"), target.resolve("aars"), resDirs, packages);

        Path manifest = base.resolve("src/main/AndroidManifest.xml"), assets = base.resolve("src/main/assets");
        Path rDir = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        Files.createDirectories(rDir);
        // -f overwrites an existing resources.ap_, -m writes R.java under package folders in rDir,
        // and --auto-add-overlay lets resources found only in the later -S folders be added; the
        // app's own res is always the first -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", args[1], "-J", rDir.toString(), "-F", apk.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --extra-packages has aapt write an R class in each library package as well, joined with
        // ':', so library code built against its own R finds the same ids.
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to this process's console; a nonzero exit throws before
        // the Robolectric properties are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toString());
        // The assets path is written even when the folder does not exist, unlike the -A flag,
        // which is added only for an existing folder.
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", "mydxx.yued.ting");
        try (Writer w = Files.newBufferedWriter(config)) { props.store(w, null); }
    }

    /**
     * Reads the file as one string split by the platform path separator; duplicates and empty
     * pieces are dropped and first-seen order kept. Example on Unix: "a.aar:b.aar:a.aar\n" gives
     * {a.aar, b.aar}, and an empty file gives an empty set. A file that does not exist throws.
     */
    static Set<String> read(Path file) throws IOException {
        Set<String> set = new LinkedHashSet<>();
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isEmpty()) set.add(s);
        return set;
    }

    /**
     * Jars go into classes, res and the manifest into aarsDir/<name>, where name is the file name
     * minus a trailing .aar, e.g. core-1.0.aar becomes core-1.0; any other entry is skipped.
     */
    static void unpack(String aar, Path classes, Path aarsDir, List<String> resDirs, List<String> packages) throws IOException {
        String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarsDir.resolve(name);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // The prefix also matches qualified folders such as res/values-v21.
                    if (n.startsWith("res/values")) {
                        // old aapt rejects aapt2's <id name="x"/> form in values files
                        data = new String(data, "UTF-8").replaceAll("<id name=", "<item type=\"id\" name=").getBytes("UTF-8");
                    }
                    Files.write(dest, data);
                }
            }
        }
        // Only AARs with a res folder get an -S entry; the package is the first package="..."
        // attribute found anywhere in the manifest text.
        if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res").toString());
        Path manifest = out.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) packages.add(m.group(1));
        }
    }

    /**
     * The ZipInputStream is not closed here, since closing it would close the caller's stream,
     * which the caller's try-with-resources closes.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF entries are skipped so signature files and manifests from several jars are
            // not copied into classes.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path dest = classes.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            // Files.copy reads only to the end of the current entry; REPLACE_EXISTING lets a later
            // jar's file overwrite one of the same name.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
