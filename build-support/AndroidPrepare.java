// Android resource/AAR preparation for a plain-Maven Android build (no Android Gradle Plugin, no SDK).
// Run by exec-maven-plugin at generate-sources as a JDK single-file program:
//   java build-support/AndroidPrepare.java <basedir> <libsDir> <genDir> <outDir> <framework-res.apk> <appPackage>
//        <classesDir> <testClassesDir> <appSrcDir>
//
// 0. copies src/main/java, less the paths listed in build-excludes.txt, and stubs/ less stubs/server
//    (the backend stand-in, a test source root) into <appSrcDir>, the one source root that kotlinc
//    and javac compile;
//
// 1. unpacks the AARs that maven-dependency-plugin copied to <libsDir>/aar and <libsDir>/aar-test;
// 2. extracts their classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes),
//    which are on every compile and test class path;
// 3. stages every res/ folder, rewriting what aapt v1 (Debian's aapt, API 29 framework) cannot read:
//    - res/navigation/*  -> res/xml/*  plus a values alias  <item type="navigation" name="x">@xml/x</item>
//    - <macro> definitions are inlined where @macro/... is used
//    - <id name="x"/>  -> <item type="id" name="x"/>
//    - <dimen>30%</dimen> -> <item type="dimen" format="fraction">
//    - "@id/x" in layouts/xml -> "@+id/x" (aapt v1 refuses forward references)
//    - <attr format=".." name="android:x"/> in declare-styleable -> format dropped
//    - <attr name="android:x"/> unknown to the API-29 framework (e.g. lStar) -> app attr android_x
//      (same R field name, e.g. ColorStateListItem_android_lStar; the attribute is then never set)
//    - resource folders qualified -v30 and higher are dropped (they use API 30+ framework symbols)
// 4. runs aapt once over app res + all library res (app first = highest priority) and writes
//    <outDir>/resources.ap_ and <outDir>/R.txt;
// 5. writes R.java for the app package (all symbols) and for every library package with a non-empty
//    R.txt (only the symbols of that library's R.txt, with the final ids of the merged table);
// 6. writes <outDir>/test-config/com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrepare {
    static final int MAX_API = 29; // API level of the framework-res.apk that aapt reads

    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), libs = Paths.get(a[1]), gen = Paths.get(a[2]), out = Paths.get(a[3]);
        String frameworkRes = a[4], appPackage = a[5];
        Path classesDir = Paths.get(a[6]), testClassesDir = Paths.get(a[7]);
        String aapt = System.getenv().getOrDefault("AAPT", "aapt");
        long t0 = System.currentTimeMillis();
        stageSources(base, Paths.get(a[8]));

        List<Path> aars = explode(libs.resolve("aar"), libs.resolve("exploded"));
        List<Path> testAars = explode(libs.resolve("aar-test"), libs.resolve("exploded-test"));
        // AAR classes go into target/classes and target/test-classes: those directories are on every
        // compile/test class path, which a system-scoped dependency into target/ cannot be (Maven resolves
        // all scopes before the first mojo runs, when target/ does not exist yet).
        extractClasses(aars, classesDir);
        extractClasses(testAars, testClassesDir);

        Set<String> frameworkAttrs = frameworkAttrs(aapt, frameworkRes);

        deleteTree(out);
        Files.createDirectories(out);
        // Libraries: biggest R.txt first. A library's R.txt also lists its dependencies' symbols,
        // so this puts dependents (material) before dependencies (appcompat, core): earlier -S wins.
        List<Path> withRes = new ArrayList<>();
        for (Path d : aars) if (hasFiles(d.resolve("res"))) withRes.add(d);
        withRes.sort(Comparator.comparingLong((Path d) -> lines(d.resolve("R.txt"))).reversed()
                .thenComparing(Path::toString));
        Map<String, String> macros = new HashMap<>();
        for (Path d : withRes) collectMacros(d.resolve("res"), macros);
        collectMacros(base.resolve("src/main/res"), macros);

        Path appRes = out.resolve("res/app");
        stageRes(base.resolve("src/main/res"), appRes, macros, frameworkAttrs, true);
        List<String> resDirs = new ArrayList<>(List.of(appRes.toString()));
        for (Path d : withRes) {
            Path staged = out.resolve("res/" + d.getFileName());
            stageRes(d.resolve("res"), staged, macros, frameworkAttrs, false);
            resDirs.add(staged.toString());
        }
        Path assets = out.resolve("assets");
        Files.createDirectories(assets);
        for (Path d : aars) if (hasFiles(d.resolve("assets"))) copyTree(d.resolve("assets"), assets);
        if (hasFiles(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        Files.createDirectories(out.resolve("aapt-java"));
        Path manifest = out.resolve("AndroidManifest.xml");
        Files.copy(base.resolve("src/main/AndroidManifest.xml"), manifest, StandardCopyOption.REPLACE_EXISTING);

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-A", assets.toString(),
                "-F", out.resolve("resources.ap_").toString(), "-m", "-J", out.resolve("aapt-java").toString(), // -J is needed for --output-text-symbols; that R.java is not used
                "--output-text-symbols", out.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        run(cmd);

        // R classes
        deleteTree(gen);
        Map<String, String> symbols = readSymbols(out.resolve("R.txt"));
        writeR(gen, appPackage, new ArrayList<>(symbols.keySet()), symbols);
        int libCount = 0;
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (Path d : aars) {
            Path rtxt = d.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (!done.add(pkg)) continue;
            List<String> keys = new ArrayList<>(readSymbols(rtxt).keySet());
            writeR(gen, pkg, keys, symbols);
            libCount++;
        }

        // Robolectric binary-resources configuration (read from the test class path).
        Path cfg = out.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.printf("AndroidPrepare: %d AARs (%d with res), %d test AARs, R for app + %d libraries, %.1fs%n",
                aars.size(), withRes.size(), testAars.size(), libCount, (System.currentTimeMillis() - t0) / 1000.0);
    }

    // ---------------------------------------------------------------- sources
    static void stageSources(Path base, Path dst) throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        deleteTree(dst);
        Files.createDirectories(dst);
        Path src = base.resolve("src/main/java");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Files.createDirectories(dst.resolve(rel).getParent());
                Files.copy(p, dst.resolve(rel));
            }
        }
        if (Files.isDirectory(base.resolve("stubs")))
            try (Stream<Path> s = Files.list(base.resolve("stubs"))) {
                for (Path p : (Iterable<Path>) s::iterator)
                    if (!p.getFileName().toString().equals("server")) copyTree(p, dst.resolve(p.getFileName().toString()));
            }
    }

    // ---------------------------------------------------------------- AARs
    static List<Path> explode(Path aarDir, Path target) throws IOException {
        deleteTree(target);
        Files.createDirectories(target);
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return result;
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = target.resolve(name);
            unzip(aar, dir);
            result.add(dir);
        }
        return result;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                if (!p.startsWith(dir)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(List<Path> aarDirs, Path dir) throws IOException {
        Set<String> seen = new HashSet<>();
        Files.createDirectories(dir);
        for (Path d : aarDirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            if (Files.isDirectory(d.resolve("libs")))
                try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            for (Path j : jars) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(j))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory() || n.equalsIgnoreCase("META-INF/MANIFEST.MF")
                                || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)") || !seen.add(n)) continue;
                        Path p = dir.resolve(n).normalize();
                        if (!p.startsWith(dir)) throw new IOException("bad entry " + n);
                        Files.createDirectories(p.getParent());
                        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- resources
    static Set<String> frameworkAttrs(String aapt, String frameworkRes) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Pattern pat = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) attrs.add(m.group(1)); }
        }
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IOException("aapt dump resources " + frameworkRes + " failed");
        return attrs;
    }

    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static int apiOf(String dirName) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dirName);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static void stageRes(Path src, Path dst, Map<String, String> macros, Set<String> fwAttrs, boolean app) throws IOException {
        Files.createDirectories(dst);
        if (!Files.isDirectory(src)) return;
        List<String> navNames = new ArrayList<>();
        List<Path> dirs;
        // navigation folders go last, so that one clashing with its xml folder is found whichever is read first
        try (Stream<Path> s = Files.list(src)) {
            dirs = s.filter(Files::isDirectory).sorted(Comparator.comparing((Path d) -> d.getFileName().toString().startsWith("navigation"))
                    .thenComparing(Comparator.naturalOrder())).collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            if (apiOf(name) > MAX_API) continue;
            String target = name;
            boolean nav = name.equals("navigation") || name.startsWith("navigation-");
            if (nav) target = "xml" + name.substring("navigation".length());
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                Path out = dst.resolve(target).resolve(f.getFileName().toString());
                Files.createDirectories(out.getParent());
                if (nav) {
                    String n = f.getFileName().toString().replaceFirst("\\.xml$", "");
                    if (!navNames.contains(n)) navNames.add(n);
                    if (Files.exists(out)) throw new IOException("res/xml and res/navigation both define " + n);
                }
                if (f.toString().endsWith(".xml")) {
                    String t = fixXml(Files.readString(f), name.startsWith("values"), macros, fwAttrs);
                    Files.writeString(out, t);
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        if (!navNames.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : navNames) sb.append("    <item type=\"navigation\" name=\"").append(n).append("\">@xml/").append(n).append("</item>\n");
            sb.append("</resources>\n");
            Files.createDirectories(dst.resolve("values"));
            Files.writeString(dst.resolve("values/zz_navigation_aliases.xml"), sb.toString());
        }
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>");

    static String fixXml(String t, boolean values, Map<String, String> macros, Set<String> fwAttrs) {
        if (values) {
            t = MACRO.matcher(t).replaceAll("");
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            t = ANDROID_ATTR_FMT1.matcher(t).replaceAll("<attr name=\"$1\"/>");
            t = ANDROID_ATTR_FMT2.matcher(t).replaceAll("<attr name=\"$1\"/>");
            t = ANDROID_ATTR.matcher(t).replaceAll(m -> fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group())
                    : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>");
        } else {
            t = t.replace("\"@id/", "\"@+id/");
        }
        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
            t = MACRO_REF.matcher(t).replaceAll(m -> {
                String v = macros.get(m.group(1));
                return Matcher.quoteReplacement(v != null ? v : m.group());
            });
        }
        return t;
    }

    // ---------------------------------------------------------------- R classes
    // R.txt line: "int attr foo 0x7f010000" | "int[] styleable Foo { 0x7f01, 0x7f02 }" | "int styleable Foo_bar 3"
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            l = l.trim();
            if (l.isEmpty()) continue;
            String[] p = l.split(" ", 4);
            m.put(p[0] + " " + p[1] + " " + p[2], p.length > 3 ? p[3] : "");
        }
        return m;
    }

    static void writeR(Path gen, String pkg, List<String> keys, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        int missing = 0;
        for (String k : keys) {
            String[] p = k.split(" ");
            String v = values.get(k);
            if (v == null) { missing++; v = p[0].equals("int[]") ? "{ }" : "0"; }
            if (p[0].equals("int[]")) v = "{ " + v.replaceAll("^\\{|\\}$", "").trim() + " }";
            classes.computeIfAbsent(p[1], c -> new StringBuilder())
                    .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by build-support/AndroidPrepare.java. Do not edit. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : classes.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
                    .append("() {}\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        if (missing > 0) System.out.println("AndroidPrepare: warning: " + missing + " symbols of " + pkg + " not in merged resources (set to 0)");
    }

    // ---------------------------------------------------------------- util
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IOException("command failed (" + rc + "): " + String.join(" ", cmd));
    }

    static List<Path> xmlFiles(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static long lines(Path f) {
        try { return Files.exists(f) ? Files.readAllLines(f).size() : 0; } catch (IOException e) { return 0; }
    }

    static void copyTree(Path src, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
