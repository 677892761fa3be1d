/*
 * Runs the Android build steps as a command-line program with two modes, chosen by the first
 * argument. The classes mode unzips the jars nested in AARs into one class directory. The
 * resources mode reuses it for the test AARs. It then unpacks each AAR's res/, manifest and R.txt,
 * and copies every res tree to a staging area, rewriting each XML file through filter. Next it
 * pins the app's ids with a generated public.xml, runs aapt once, and derives trimmed library R
 * classes from the R.txt that aapt writes. Stamps of AAR names and sizes skip the unpacking while
 * the AAR set is unchanged.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android build steps Maven has no plugin for, as a single-file Java program (JEP 330) that
 * exec-maven-plugin runs with the JDK running Maven. Two modes:
 *
 * classes AAR_DIR CLASSES_DIR
 *    Extracts classes.jar and libs/*.jar of every *.aar in AAR_DIR into CLASSES_DIR
 *    (android-libs/ uses it: its target/classes then serve as one class path entry for the app).
 *
 * resources BASEDIR BUILD_DIR APP_PACKAGE (-cp android-all.jar)
 *    For the app, with the AARs that maven-dependency-plugin copied to BUILD_DIR/aars/{main,test}:
 *    1. test-only AARs' classes (androidx.test:monitor, from Robolectric) into test-classes;
 *    2. stages the app's res/ and every AAR's res/ under BUILD_DIR/android/res/, rewriting what
 *       aapt2 accepts but Debian's aapt (aapt1, Android 10) does not (see {@link #filter});
 *    3. runs aapt once over all of them, the app's ids pinned to the committed R.java's
 *       ({@link #pinCommittedIds}): R.java for every library package (same ids), and
 *       BUILD_DIR/android/resources.ap_, which Robolectric loads (test_config.properties).
 */
public class AndroidResources {
    /**
     * Set by resources before anything reads them: target is BUILD_DIR and work is
     * BUILD_DIR/android. frameworkExtra reads work, so it must only run after resources has set
     * it.
     */
    static Path target, work;

    /**
     * Paths are made absolute before use, so later resolve, relativize and startsWith calls
     * compare like with like.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "classes":
                classes(Path.of(args[1]).toAbsolutePath(), Path.of(args[2]).toAbsolutePath());
                break;
            case "resources":
                resources(Path.of(args[1]).toAbsolutePath(), Path.of(args[2]).toAbsolutePath(), args[3]);
                break;
            default:
                throw new IllegalArgumentException("usage: classes AAR_DIR CLASSES_DIR | resources BASEDIR BUILD_DIR APP_PACKAGE");
        }
    }

    /** Extracts every AAR's classes; skipped while the set of AARs is the one extracted last. */
    static void classes(Path aarDir, Path classesDir) throws IOException {
        // Sorted by file name (list sorts), so the stamp text is the same from run to run for the
        // same set of AARs.
        List<Path> aars = list(aarDir, ".aar");
        // One line per AAR with its name and byte size, for example "a.aar 1234" then "b.aar 99".
        // An added, removed or resized AAR changes the text.
        String stampText = aars.stream().map(p -> p.getFileName() + " " + size(p)).collect(Collectors.joining("\n"));
        Path stamp = classesDir.resolve(".aars.stamp");
        // A matching stamp means classesDir already holds this set's classes, so the method
        // returns without touching it. An empty aarDir gives an empty stamp text, which matches a
        // stamp written for no AARs.
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampText)) return;
        Files.createDirectories(classesDir);
        // Maps each extracted file's path inside the jar to the AAR that wrote it, so a later AAR
        // overwriting an earlier one's file can be reported.
        Map<String, Path> written = new HashMap<>();
        for (Path aar : aars) {
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                // A matching nested jar is read in place from this same stream by unzip, with no
                // temporary file.
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Only the AAR's main jar and the jars bundled under libs/ carry classes.
                    // res/, R.txt and the manifest are handled by unpackResources.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        for (String file : unzip(zip, classesDir)) {
                            Path other = written.put(file, aar);
                            // A file written twice by the same AAR (from classes.jar and a libs
                            // jar) is not reported. Only a clash between two AARs is, and the
                            // later AAR in name order wins.
                            if (other != null && !other.equals(aar)) // one directory: same-named files clash
                                System.out.println("warning: " + file + " of " + aar.getFileName() + " replaces that of " + other.getFileName());
                        }
                    }
                }
            }
        }
        // Written only after every AAR was extracted. If an extraction throws, the stamp still
        // differs from the new text, so the next run extracts again.
        Files.writeString(stamp, stampText);
        System.out.println(aars.size() + " AARs' classes -> " + classesDir);
    }

    /**
     * The three numbered steps must run in order. aapt in step 3 reads the directories staged in
     * step 2, and the library R classes come from the R.txt that aapt writes into work.
     */
    static void resources(Path base, Path buildDir, String appPackage) throws Exception {
        target = buildDir;
        // The environment variable overrides the default path of the framework package that every
        // aapt -I links against.
        String framework = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
                "/usr/share/android-framework-res/framework-res.apk");
        // Checked first, so a missing package fails before anything under BUILD_DIR is deleted or
        // rewritten.
        if (!Files.isRegularFile(Path.of(framework)))
            throw new IllegalStateException(framework + " missing: apt-get install -y aapt android-framework-res");
        work = target.resolve("android");
        // Emptied and refilled on every run in step 3, so R classes of libraries that were removed
        // do not linger.
        Path gen = target.resolve("generated-sources/r");

        // ---- 1. AARs: res/, manifest and R.txt of each, unpacked once per set of AARs -----------
        classes(target.resolve("aars/test"), target.resolve("test-classes"));
        // Main AARs come before test AARs, each group in file name order. This order becomes the
        // -S order, which decides which library wins a duplicate resource.
        List<Path> aars = new ArrayList<>(list(target.resolve("aars/main"), ".aar"));
        aars.addAll(list(target.resolve("aars/test"), ".aar"));
        String stampText = aars.stream().map(p -> p.getFileName() + " " + size(p)).collect(Collectors.joining("\n"));
        Path stamp = work.resolve("aars.stamp");
        // One stamp covers main and test AARs together: any change re-unpacks and restages every
        // library, not only the changed one.
        boolean aarsChanged = !(Files.exists(stamp) && Files.readString(stamp).equals(stampText));
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : aars) {
            // One directory per AAR, named after the file without .aar; for example,
            // aars/main/x.aar unpacks to android/aar/x.
            Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            if (aarsChanged) {
                // Cleared first, so files that the AAR unpacked last time had, and this one lacks,
                // do not survive.
                deleteTree(dir);
                unpackResources(aar, dir);
            }
            // Added even when nothing was unpacked: an unchanged set reuses the directories of an
            // earlier run.
            libDirs.add(dir);
        }

        // ---- 2. stage resources (app first: aapt gives the first -S precedence; the libraries follow
        //         in file name order, which is fine while no two of them define the same resource) --
        Map<String, String> macros = new HashMap<>();
        // Libraries are read first and the app last. A macro name defined twice keeps the last
        // definition, so the app's own macro wins over a library's.
        for (Path lib : libDirs) collectMacros(lib.resolve("res"), macros);
        Path appRes = base.resolve("src/main/res");
        collectMacros(appRes, macros);

        Path staged = work.resolve("res");
        List<Path> resDirs = new ArrayList<>();
        // The app's staged copy is rebuilt on every run, because no stamp covers changes to
        // src/main/res.
        Path appStaged = staged.resolve("0-app");
        deleteTree(appStaged);
        stage(appRes, appStaged, macros);
        // Must follow stage, because it scans the staged files, after filter's rewrites, to learn
        // which resources the app defines, and writes public.xml into that same directory.
        pinCommittedIds(base.resolve("src/main/java").resolve(appPackage.replace('.', '/')).resolve("R.java"), appStaged);
        resDirs.add(appStaged);
        // A library is restaged when the AAR set changed or when its staged directory is gone, for
        // example after android/res was deleted by hand.
        for (Path lib : libDirs) {
            Path out = staged.resolve(lib.getFileName());
            if (aarsChanged || !Files.exists(out)) {
                deleteTree(out);
                stage(lib.resolve("res"), out, macros);
            }
            // stage creates nothing for an AAR without res/, so such a library adds no -S
            // argument.
            if (Files.isDirectory(out)) resDirs.add(out);
        }
        // Written only after all staging succeeded. A failure part way leaves the old stamp, which
        // forces a full redo on the next run.
        Files.writeString(stamp, stampText);

        // ---- 3. aapt ------------------------------------------------------------------------------
        Path assets = work.resolve("assets");
        // Assets are copied afresh on each run, so files deleted from src/main/assets also leave
        // the package.
        deleteTree(assets);
        Files.createDirectories(assets);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        // aapt's -J output is emptied first, so no R.java of an earlier run survives.
        deleteTree(gen);
        Files.createDirectories(gen);
        // Built once and reused while framework-extra.apk exists; building it needs android.R on
        // the class path.
        Path frameworkExtra = frameworkExtra(framework);
        // -f overwrites existing output, -m creates package directories under -J, and
        // --auto-add-overlay lets a later -S directory add resources that earlier ones lack.
        // --output-text-symbols writes the R.txt that libraryRClasses reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework,
                "-I", frameworkExtra.toString(),
                "-A", assets.toString(),
                "-J", gen.toString(),
                "--output-text-symbols", work.toString(),
                "-F", work.resolve("resources.ap_").toString()));
        // The -S arguments follow the order of resDirs: the app first, then the libraries.
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        // Throws on a nonzero exit, so the delete below only runs against finished aapt output.
        run(cmd);

        // the committed R.java is the app's R: aapt's own (same ids, through public.xml) is not compiled
        Files.delete(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
        // The app's R.txt from this same aapt run supplies every value. Library fields therefore
        // match the ids inside resources.ap_.
        int libraries = libraryRClasses(work.resolve("R.txt"), libDirs, appPackage, gen);
        System.out.println("aapt: " + resDirs.size() + " res dirs; R for " + appPackage + " and " + libraries + " library packages");
    }

    /**
     * Android 10's framework-res.apk lacks what API 30+ added: attributes (android:lStar, used by
     * androidx.core's ColorStateListItem), the system_* colors of material's -v31 resources, and a
     * few ids, strings, dimens, bools. aapt1 accepts a second "android" package beside it (-I twice),
     * so build one that declares every public resource of the android-all jar on our class path
     * (API 35) whose name framework-res lacks, under its real id: library R fields such as
     * ColorStateListItem_android_lStar exist, and the ids compiled into the app's resources are the
     * ones Robolectric's SDK 35 framework has. The values are placeholders; only names and ids count.
     */
    static Path frameworkExtra(String framework) throws Exception {
        Path dir = work.resolve("framework-extra");
        Path apk = work.resolve("framework-extra.apk");
        // Cached with no check of framework or of the class path; an existing apk is returned as
        // is.
        if (Files.exists(apk)) return apk;
        // Every resource that framework-res already has, in the form "android:type/name", read
        // from aapt's dump of its resource table.
        java.util.Set<String> known = new java.util.HashSet<>();
        // The name part allows dots, so dotted style names are kept whole.
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]{8} (android:[a-z]+/[A-Za-z0-9_.]+)")
                .matcher(capture(List.of("aapt", "dump", "resources", framework)));
        while (m.find()) known.add(m.group(1));
        // Only lStar gets a narrower format. Every other added attr declares all formats, so any
        // value a library gives it is accepted.
        Map<String, String> attrFormat = Map.of("lStar", "float"); // else: any format aapt may need
        // The key set is the list of android.R inner classes scanned. Types outside it, such as
        // style or layout, are never added.
        Map<String, String> definition = Map.of(
                "attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>",
                "id", "<item type=\"id\" name=\"%s\"/>",
                "string", "<string name=\"%s\">placeholder</string>",
                "dimen", "<dimen name=\"%s\">0dp</dimen>",
                "color", "<color name=\"%s\">#ff000000</color>",
                "bool", "<bool name=\"%s\">false</bool>",
                "integer", "<integer name=\"%s\">0</integer>",
                "drawable", "<drawable name=\"%s\">#00000000</drawable>");
        StringBuilder values = new StringBuilder("<resources>\n");
        int n = 0;
        // A TreeSet, so the types are written in a fixed order and the output is the same on every
        // run.
        for (String type : new TreeSet<>(definition.keySet())) {
            // The android.R classes come from the jar on the class path; if one is absent,
            // Class.forName throws and the build stops.
            for (java.lang.reflect.Field f : Class.forName("android.R$" + type).getFields()) {
                // The fields are public static ints, so getInt(null) reads them without an
                // instance.
                int id = f.getInt(null);
                String name = f.getName();
                // Keeps only ids whose top byte (the package) is 0x01 and whose type byte is at
                // most 0x20. For example, 0x01b70001 has type byte 0xb7 and is skipped.
                if ((id >>> 24) != 0x01 || ((id >>> 16) & 0xff) > 0x20) continue; // skip staged ids (0x01b7....)
                // Names that framework-res already declares are left to it, so the two android
                // packages never declare the same resource.
                if (known.contains("android:" + type + "/" + name)) continue;
                String def = String.format(definition.get(type), name);
                // Swaps the whole format attribute; for example, lStar's becomes format="float".
                if (attrFormat.containsKey(name)) def = def.replaceFirst("format=\"[^\"]*\"", "format=\"" + attrFormat.get(name) + "\"");
                // Each definition is followed by a public line carrying the id from android.R.
                // %08x keeps leading zeros, so the id is always written as 0x plus eight hex
                // digits.
                values.append("  ").append(def).append('\n')
                        .append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                n++;
            }
        }
        values.append("</resources>\n");
        // The sources are rebuilt from scratch whenever the apk is missing.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        // -x makes aapt keep the declared non-application ids, so the 0x01 ids from the public
        // lines end up in the apk.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        System.out.println("framework-extra.apk: " + n + " public android resources that " + framework + " lacks");
        return apk;
    }

    /**
     * Unlike run, returns the whole output with stderr merged and prints nothing. The output is
     * read to the end before waitFor, so a child that fills its pipe never blocks.
     */
    static String capture(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
        return out;
    }

    /**
     * Same read-then-wait order as capture. The output is echoed without blank lines and the two
     * known warnings, and a failure names only the first two words of the command and the exit
     * code.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        out.lines().filter(l -> !l.isBlank()
                        && !l.startsWith("ResourceType W") // harmless: two "android" packages of different sizes
                        && !l.startsWith("warning: Package not found for resource #0101")) // same cause
                .forEach(System.out::println);
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (" + rc + ")");
    }

    /**
     * Matches int fields of R.java: "public static final int app_name = 2131689500;" gives
     * app_name and its decimal id. int[] styleable fields and fields with hex values do not match.
     */
    static final Pattern R_FIELD = Pattern.compile("public static (?:final )?int ([A-Za-z0-9_]+) = (-?[0-9]+);");
    /**
     * Finds named definitions in values files. Group 3 is the rest of the start tag after the
     * name, which on an item may carry its type. attr and declare-styleable are not in the list,
     * so they are never pinned here.
     */
    static final Pattern VALUE_DEF = Pattern.compile("<(string|color|dimen|style|bool|integer|string-array|integer-array|array|plurals|drawable|item)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
    static final Pattern ITEM_TYPE = Pattern.compile("type=\"([a-z]+)\"");

    /**
     * Writes values/public.xml into the staged app resources so that aapt gives every resource that
     * src/main/res defines the id that the committed R.java holds, and declares (and pins) every
     * R.id. aapt1 insists that attr is type 0x01, where R.java has anim: anim is pinned to the free
     * type 0x02 instead (R.java's anim values say the same).
     */
    static void pinCommittedIds(Path rJava, Path staged) throws IOException {
        // Keys pair the R inner class with the field, for example "string app_name".
        Map<String, Integer> committed = new HashMap<>(); // "type name" -> id
        // The inner class opened most recently; each field is keyed with the class line seen last
        // above it.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            // Only lines that open an inner class, such as "public static final class string {",
            // change type.
            Matcher c = Pattern.compile("public static final class ([a-z]+) ").matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = R_FIELD.matcher(line);
            if (f.find()) committed.put(type + " " + f.group(1), Integer.parseInt(f.group(2)));
        }
        // The value keeps the dotted name, because public.xml must name a style as res spells it
        // while R.java uses underscores.
        Map<String, String> defined = new java.util.TreeMap<>(); // "type name" (R.java form) -> name in res
        try (Stream<Path> files = Files.walk(staged)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The resource type is the directory name up to its first dash: values-night gives
                // values, and drawable-v21 gives drawable.
                String dir = f.getParent().getFileName().toString().replaceAll("-.*", "");
                if (dir.equals("values")) {
                    Matcher m = VALUE_DEF.matcher(Files.readString(f));
                    while (m.find()) {
                        String t = m.group(1);
                        if (t.equals("item")) {
                            // The type attribute may come before or after name, so the rest of the
                            // tag is searched first and then the whole tag.
                            Matcher it = ITEM_TYPE.matcher(m.group(3) + m.group());
                            if (!it.find()) continue; // an item of a style or an array
                            t = it.group(1);
                        }
                        // string-array, integer-array and array all map to R.array.
                        if (t.endsWith("array")) t = "array";
                        // For example, <style name="Theme.App"> gives the key "style Theme_App"
                        // mapped to "Theme.App".
                        defined.put(t + " " + m.group(2).replace('.', '_'), m.group(2));
                    }
                } else {
                    // A file resource is named by its file name up to the first dot, so
                    // drawable/bg.9.png gives "drawable bg".
                    String name = f.getFileName().toString().replaceAll("\\..*", "");
                    defined.put(dir + " " + name, name);
                }
            }
        }
        StringBuilder xml = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Integer> e : new java.util.TreeMap<>(committed).entrySet()) {
            String[] tn = e.getKey().split(" ");
            int id = e.getValue();
            // Every committed id is declared whether or not res defines it, so ids used only in
            // layouts or code keep their committed values.
            if (tn[0].equals("id")) xml.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", tn[1]));
            else if (!defined.containsKey(e.getKey())) continue;
            // Keeps the package and entry bytes and sets the type byte to 0x02, so 0x7f010003
            // becomes 0x7f020003.
            if (tn[0].equals("anim")) id = (id & 0xff00ffff) | 0x00020000;
            // For id the name comes from R.java; for other types it comes from res, so dotted
            // style names stay dotted.
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                    tn[0], tn[0].equals("id") ? tn[1] : defined.get(e.getKey()), id));
        }
        // createDirectories is needed because the app may have no values/ directory of its own.
        Files.createDirectories(staged.resolve("values"));
        Files.writeString(staged.resolve("values/public.xml"), xml.append("</resources>\n"));
    }

    // ------------------------------------------------------------------------------------------------
    // aapt1 versus resources written for aapt2
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Macro names may contain dots. A reference inside another macro's value is resolved by
     * filter's repeated passes.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both <id name="x"/> and the empty open-and-close form; an <id> that has content is
     * left as is.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * A number followed by % or %p, such as 30% or -12.5%p. A dp value has no % and stays a dimen.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * Matches only self-closing attr tags that have a format. An attr with enum or flag children
     * is not self-closing, so it is never matched. filter then keeps only those whose name starts
     * with android:.
     */
    static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr(\\s+[^>]*?)?\\s+format=\"[^\"]*\"([^>]*?)/>");

    /**
     * Rewrites one XML resource file:
     * - {@code <macro>} (aapt2 only): definitions dropped, {@code @macro/x} replaced by its value;
     * - {@code <id name="x"/>} (aapt2 shorthand) becomes {@code <item type="id" name="x"/>};
     * - {@code <dimen name="x">30%</dimen>} (aapt1: "Fraction types not allowed") becomes
     *   {@code <item name="x" type="dimen" format="fraction">30%</item>};
     * - {@code <attr name="android:x" format="..."/>} in a declare-styleable: format dropped
     *   (aapt1: "Attribute android:x has already been defined");
     * - outside values/: {@code @id/x} becomes {@code @+id/x} (aapt2 allows references to ids that are
     *   declared further down the file, aapt1 does not);
     * - {@code @navigation/x} becomes {@code @xml/x} (navigation graphs are staged as res/xml).
     */
    static String filter(String xml, boolean values, Map<String, String> macros) {
        // Files under values get the tag rewrites; every other XML file gets the @id rewrite
        // instead.
        if (values) {
            // Definitions are removed here; references are expanded below from the macros map
            // collected across all staged res.
            xml = MACRO_DEF.matcher(xml).replaceAll("");
            xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
            xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                // quoteReplacement keeps any $ or backslash in the tag literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(
                        tag.contains("name=\"android:") ? tag.replaceFirst("\\s+format=\"[^\"]*\"", "") : tag));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else {
            // Only quoted references that start an attribute value are rewritten:
            // android:layout_below="@id/title" becomes "@+id/title".
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        // Applied to every XML file, values included, to match stage moving navigation/ to xml/.
        xml = xml.replace("@navigation/", "@xml/");
        // Up to ten passes, so a macro whose value refers to another macro is expanded too. An
        // unknown macro stays as written, and the cap ends the loop when macros refer to each
        // other.
        for (int i = 0; i < 10 && xml.contains("@macro/"); i++) {
            xml = MACRO_REF.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(
                    macros.getOrDefault(r.group(1), r.group())));
        }
        return xml;
    }

    /**
     * Reads only XML files under directories whose names start with values. Values are trimmed, so
     * whitespace around a macro body never reaches the attributes it is put into.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
                String xml = Files.readString(f);
                if (!xml.contains("<macro")) continue;
                Matcher m = MACRO_DEF.matcher(xml);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Copies res dir {@code from} to {@code to}, filtering XML; navigation graphs go in as res/xml. */
    static List<String> stage(Path from, Path to, Map<String, String> macros) throws IOException {
        // The names of navigation graphs moved into xml/; resources ignores this list.
        List<String> navigation = new ArrayList<>();
        if (!Files.isDirectory(from)) return navigation;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = from.relativize(f);
                // Only files exactly one directory deep, such as layout/main.xml, are staged;
                // top-level and deeper files are skipped.
                if (rel.getNameCount() != 2) continue;
                String type = rel.getName(0).toString();
                if (type.equals("navigation") || type.startsWith("navigation-")) {
                    // The qualifier suffix is kept: navigation-v21 becomes xml-v21.
                    type = "xml" + type.substring("navigation".length());
                    navigation.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
                }
                Path dest = to.resolve(type).resolve(rel.getFileName());
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) {
                    // The type is checked after the navigation rename, so a navigation graph is
                    // filtered as a non-values file and gets the @+id rewrite.
                    Files.writeString(dest, filter(Files.readString(f), type.startsWith("values"), macros));
                } else {
                    // Non-XML files such as images are copied byte for byte.
                    Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return navigation;
    }

    /**
     * R classes for the libraries, with the app's ids: what aapt's --extra-packages would give, but
     * each holding only the symbols its AAR's R.txt lists (as AGP does) instead of every resource of
     * the app, which made ~30 R.java of ~3 MB each (~90 MB of source for kapt and javac).
     */
    static int libraryRClasses(Path appRTxt, List<Path> libDirs, String appPackage, Path gen) throws IOException {
        // R.txt lines have four fields, such as "int string app_name 0x7f0e001b" or "int[]
        // styleable View { 0x7f040001, 0x7f040002 }". A split limit of 4 keeps an array value in
        // one piece.
        Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
        for (String line : Files.readAllLines(appRTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
        }
        // Package to type to names, all sorted, so the generated files are identical from run to
        // run. Two AARs with the same package merge into one R class.
        Map<String, java.util.TreeMap<String, java.util.TreeSet<String>>> packages = new java.util.TreeMap<>();
        for (Path lib : libDirs) {
            Path rTxt = lib.resolve("R.txt");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue; // no resource symbols, no R class
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            // The app's own R is the committed one, so a library that declares the app's package
            // gets no generated class.
            if (pkg.equals(appPackage)) continue;
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4)
                    packages.computeIfAbsent(pkg, k -> new java.util.TreeMap<>()).computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
            }
        }
        int missing = 0;
        for (var pkg : packages.entrySet()) {
            StringBuilder r = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n    private R() {}\n");
            for (var type : pkg.getValue().entrySet()) {
                r.append("    public static final class ").append(type.getKey()).append(" {\n        private ").append(type.getKey()).append("() {}\n");
                for (String name : type.getValue()) {
                    // Looks up the app-wide value by the library's type and name, taken from the
                    // app R.txt of this aapt run.
                    String[] v = app.get(type.getKey() + " " + name);
                    if (v == null) { // a resource this build does not have: leave the field out
                        missing++;
                        continue;
                    }
                    // R.txt writes arrays with braces. They are stripped and rewritten with one
                    // space inside each brace, which gives a valid Java array initializer.
                    String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("^\\{|\\}$", "").trim() + " }" : v[1];
                    r.append("        public static final ").append(v[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
                }
                r.append("    }\n");
            }
            r.append("}\n");
            // One file per package under gen; package a.b.c goes to a/b/c/R.java.
            Path out = gen.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, r);
        }
        if (missing > 0) System.out.println(missing + " library R symbols have no resource here (left out)");
        // Counts the packages written, not the symbols.
        return packages.size();
    }

    // ------------------------------------------------------------------------------------------------
    static void unpackResources(Path aar, Path dir) throws IOException {
        // Created even when the AAR holds none of these entries, so every entry in libDirs is an
        // existing directory.
        Files.createDirectories(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Only what staging and libraryRClasses read: res/, the manifest (for its package)
                // and R.txt.
                if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    Path dest = dir.resolve(name).normalize();
                    Files.createDirectories(dest.getParent());
                    // Copies the current entry's bytes straight from the zip stream.
                    Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Returns the entry names as written in the jar, which classes uses as keys to detect clashes
     * between AARs.
     */
    static List<String> unzip(InputStream jar, Path into) throws IOException {
        List<String> files = new ArrayList<>();
        ZipInputStream zip = new ZipInputStream(jar); // not closed: that would close the outer AAR stream
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // Every jar has its manifest at the same path, so manifests are skipped rather than
            // left to overwrite one another in the shared directory.
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path dest = into.resolve(e.getName()).normalize();
            // An entry whose normalized path leads out of the target directory, such as
            // "../x.class", is skipped.
            if (!dest.startsWith(into)) continue;
            Files.createDirectories(dest.getParent());
            Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
            files.add(e.getName());
        }
        return files;
    }

    /**
     * Takes the first package attribute in the manifest text, found by a regex rather than an XML
     * parser; a manifest without one stops the build.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /**
     * Sorted, so callers get a stable order; a missing directory counts as empty.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Wraps IOException so the method can be called from a stream lambda.
     */
    static long size(Path p) {
        try {
            return Files.size(p);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The walk visits a directory before its contents, so the target directories exist before
     * files are copied into them.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path dest = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(dest);
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Deepest paths first, so every directory is empty by the time it is deleted; a missing path
     * does nothing.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) s.sorted((a, b) -> b.getNameCount() - a.getNameCount())::iterator) Files.delete(f);
        }
    }
}
