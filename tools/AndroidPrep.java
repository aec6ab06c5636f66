// Build step for an Android app compiled and tested on a plain JVM (Robolectric), run by
// exec-maven-plugin in generate-sources:  java tools/AndroidPrep.java <basedir> <buildDir> <android-all jar>
//  1. copies the selected sources (the globs of compile/include-*.txt minus compile/exclude*.txt, relative
//     to src/main/java) and every stand-in of stubs/ to target/generated-sources/android, the only source
//     root of kotlinc and javac;
//  2. puts classes.jar and libs/*.jar of each AAR that maven-dependency-plugin copied to target/aar/<scope>/
//     into target/classes (test scope: target/test-classes): Maven itself puts no AAR on a class path;
//  3. makes the AARs' res/ readable for aapt v1 (Debian's aapt 10 knows API 29 and none of AAPT2's
//     extensions) and runs aapt: the app's R.java and the binary resource apk target/android/resources.ap_;
//  4. aapt v1 insists that attr is type 0x01: when res/values/public.xml pins attr elsewhere (0x7f04),
//     aapt gets attr and the type pinned at 0x01 swapped, and this step swaps them back in R.java,
//     resources.arsc and every compiled XML; then it writes an R.java for each AAR package from its R.txt;
//  5. writes com/android/tools/test_config.properties, which Robolectric reads, to target/test-classes.
// Steps 2-4 rerun only when the AARs, src/main/res, src/main/assets, the manifest or this file change.
// -Daapt=, -Dframework=, -DmaxApi= go before the file name in the pom's commandlineArgs.
import java.io.*;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each run goes through the steps in order: source selection every time; AAR unpacking and aapt
 * only when the fingerprint changed; then the test config. Every helper resolves paths against the
 * static fields that main sets first.
 */
public class AndroidPrep {
  static final String AAPT = System.getProperty("aapt", "aapt");
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  static final int MAX_API = Integer.getInteger("maxApi", 29); // the API level of that framework-res.apk
  /**
   * base is the project directory and target the build directory; work is target/android and holds
   * stamp, unpacked.txt, the rewritten res trees and both apks. androidAll is the jar that newer
   * framework attr ids are read from.
   */
  static Path base, target, work, androidAll;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    work = target.resolve("android");
    androidAll = Paths.get(args[2]);
    long t0 = System.nanoTime();
    selectSources();
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    String pkg = attr(read(manifest), "package");
    // Scope order and the sorted file names decide which AAR wins a duplicate class and the order
    // of the -S overlays; test AARs come last.
    List<Path> main = aars("compile", "provided", "runtime", "system"), test = aars("test");
    Path stamp = work.resolve("stamp");
    String fingerprint = fingerprint(main, test, manifest);
    // Reruns when the stamp is missing or differs, or when target/classes is gone, since the
    // unpacked AAR classes live there even when the stamp survives.
    if (!fingerprint.equals(Files.exists(stamp) ? read(stamp) : "") || !Files.exists(target.resolve("classes"))) {
      if (!Files.isRegularFile(Paths.get(FRAMEWORK)))
        throw new IllegalStateException(FRAMEWORK + " is missing: apt-get install -y aapt android-framework-res");
      Path unpacked = work.resolve("unpacked.txt"); // AAR classes of the last run: gone AARs leave nothing behind
      // Entries are target-relative, as unpackClasses records them, so each resolves against
      // target.
      if (Files.exists(unpacked)) for (String f : Files.readAllLines(unpacked)) Files.deleteIfExists(target.resolve(f));
      deleteTree(work);
      // The old app and AAR R sources go too, so an R of an AAR that was removed cannot linger.
      deleteTree(target.resolve("generated-sources/r"));
      Files.createDirectories(work);
      // Shared by main and test AARs: key is the target-relative class path and value is the first
      // AAR that gave it. A test AAR therefore never overwrites a main one.
      Map<String, String> seen = new LinkedHashMap<>();
      for (Path aar : main) unpackClasses(aar, target.resolve("classes"), seen);
      for (Path aar : test) unpackClasses(aar, target.resolve("test-classes"), seen);
      // Written before aapt runs, so if aapt fails the next run can still delete these classes;
      // the stamp stays unwritten and that run redoes everything.
      Files.write(unpacked, seen.keySet());
      aapt(manifest, pkg, main);
      // Written last: any failure above leaves the old or no stamp, so the next build repeats
      // steps 2 to 4.
      Files.writeString(stamp, fingerprint);
    }
    deleteTree(target.resolve("aar")); // copied anew by each build: exactly the AARs of the current pom
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // resources.ap_ is the type-swapped apk that swapApk writes, not aapt's own aapt.ap_.
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
        + work.resolve("resources.ap_") + "\nandroid_custom_package=" + pkg + "\n");
    log(String.format("done in %.1f s", (System.nanoTime() - t0) / 1e9));
  }

  // ---- 1. partial builds: the same file set for kotlinc and javac ----
  static void selectSources() throws IOException {
    Path out = target.resolve("generated-sources/android");
    // The output tree is rebuilt on every run, so a source dropped from the include lists or
    // deleted disappears from compilation.
    deleteTree(out);
    int n = copySources(base.resolve("src/main/java"), out, globs("include-"), globs("exclude"));
    int stubs = copySources(base.resolve("stubs"), out, List.of(FileSystems.getDefault().getPathMatcher("glob:**")), List.of());
    log(n + " source files selected, " + stubs + " stand-ins");
  }

  /**
   * Returns the number copied and gives 0 when src is not a directory. Only .java and .kt files
   * are taken, and an exclude match beats any include match. With no include globs nothing is
   * selected, since noneMatch is true for an empty list.
   */
  static int copySources(Path src, Path out, List<PathMatcher> inc, List<PathMatcher> exc) throws IOException {
    int n = 0;
    if (Files.isDirectory(src)) try (Stream<Path> files = Files.walk(src)) {
      for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        Path rel = src.relativize(p);
        if (!rel.toString().matches(".*\\.(java|kt)") || inc.stream().noneMatch(m -> m.matches(rel))
            || exc.stream().anyMatch(m -> m.matches(rel))) continue;
        Files.createDirectories(out.resolve(rel).getParent());
        Files.copy(p, out.resolve(rel), StandardCopyOption.COPY_ATTRIBUTES); // keeps mtimes: javac stays incremental
        n++;
      }
    }
    return n;
  }

  /** The globs of every compile/PREFIX*.txt: one a line, relative to src/main/java, # comments. */
  static List<PathMatcher> globs(String prefix) throws IOException {
    // Reads files in compile/ whose names start with the prefix, sorted by name. "exclude" has no
    // dash, so both exclude.txt and exclude-x.txt count. Files.list throws if compile/ does not
    // exist.
    List<String> lines = new ArrayList<>();
    try (Stream<Path> l = Files.list(base.resolve("compile"))) {
      for (Path f : (Iterable<Path>) l.filter(p -> p.getFileName().toString().startsWith(prefix)).sorted()::iterator)
        lines.addAll(Files.readAllLines(f));
    }
    // Lines are stripped first, so indented # lines are comments too and blank lines give no glob.
    return lines.stream().map(String::strip).filter(l -> !l.isEmpty() && !l.startsWith("#"))
        .map(l -> FileSystems.getDefault().getPathMatcher("glob:" + l)).collect(Collectors.toList());
  }

  // ---- 2. AARs ----
  static List<Path> aars(String... scopes) throws IOException {
    List<Path> r = new ArrayList<>();
    for (String s : scopes) {
      Path d = target.resolve("aar").resolve(s);
      // A scope directory that is missing is skipped; only *.aar files in it are listed.
      if (Files.isDirectory(d)) try (Stream<Path> l = Files.list(d)) {
        l.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(r::add);
      }
    }
    return r;
  }

  static void unpackClasses(Path aar, Path outDir, Map<String, String> seen) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        // Only classes.jar and jars directly under libs/ are unpacked; a jar nested deeper in
        // libs/ is ignored.
        if (!e.getName().equals("classes.jar") && !e.getName().matches("libs/[^/]+\\.jar")) continue;
        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
          for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
            String n = c.getName();
            // Jar manifests and module-info classes are not copied and so never count as
            // duplicates.
            if (c.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = outDir.resolve(n);
            // Key example: classes/androidx/a/B.class. putIfAbsent returns the earlier AAR's name
            // when the path is taken, and the later copy is then logged and skipped.
            String first = seen.putIfAbsent(target.relativize(out).toString(), aar.getFileName().toString());
            if (first != null) { log("duplicate " + n + " in " + aar.getFileName() + ", kept " + first); continue; }
            Files.createDirectories(out.getParent());
            // REPLACE_EXISTING overwrites a file left by an earlier run or already present in the
            // output directory.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  // ---- 3. resources ----
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Macro names may contain dots; the name is the lookup key into the collected macros map.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  /**
   * Matches both <id name="x"/> and <id name="x"></id>; an id tag with a body is left alone.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Only a dimen whose whole text ends in %, such as 30%, is rewritten.
   */
  static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");
  /**
   * Leading whitespace is part of each strip pattern, so a removed declaration, item or attribute
   * leaves no blank gap. Only self-closing attr declarations match.
   */
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?/>");
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>");
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
  /**
   * type and name may come in either order: group 1 holds the name in the first order and group 2
   * in the second.
   */
  static final Pattern DECLARED_ID = Pattern.compile("<item\\s[^>]*?type=\"id\"[^>]*?name=\"([^\"]+)\"|<item\\s[^>]*?name=\"([^\"]+)\"[^>]*?type=\"id\"");
  /**
   * Example: layout-sw600dp-v31 gives 31; the qualifier must end at a dash or at the end of the
   * folder name.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

  static void aapt(Path manifest, String appPackage, List<Path> aars) throws Exception {
    Set<String> fw = new HashSet<>();
    // fw becomes the set of android: attr names the framework apk defines, that is, those known at
    // MAX_API.
    Matcher fm = Pattern.compile("spec resource 0x01\\w+ android:attr/(\\w+):").matcher(run(AAPT, "dump", "resources", FRAMEWORK));
    while (fm.find()) fw.add(fm.group(1));
    // Counts, for each unknown android: name, how many times it was dropped across the manifest
    // and all AAR XML.
    Map<String, Integer> stripped = new TreeMap<>();
    Set<String> newer = new TreeSet<>(); // android: attrs newer than MAX_API declared in library styleables
    Path res = work.resolve("res"), rDir = target.resolve("generated-sources/r");
    Files.writeString(work.resolve("AndroidManifest.xml"), stripUnknown(read(manifest), fw, stripped));
    // library resources: AAPT2-only syntax rewritten, API > MAX_API folders dropped
    Map<String, String> macros = new HashMap<>();
    // Macros from all AARs are gathered before any file is rewritten, so a reference may use a
    // macro that another AAR defines; for a repeated name the last one read wins.
    for (Path aar : aars) forRes(aar, (n, s) -> {
      if (n.startsWith("res/values/") || n.startsWith("res/values-")) for (Matcher m = MACRO.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).strip());
    });
    List<String> libArgs = new ArrayList<>();
    Map<String, Set<String>> symbols = new TreeMap<>(); // package -> "type name" lines of the AARs' R.txt
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = res.resolve(name);
      // Arrays let the lambda set the package from the AAR manifest and the R.txt text; without a
      // manifest package the AAR adds no symbols.
      String[] pkg = {null, ""};
      forRes(aar, (n, s) -> {
        if (n.equals("AndroidManifest.xml")) { pkg[0] = attr(s, "package"); return; }
        if (n.equals("R.txt")) { pkg[1] = s; return; }
        // Manifest and R.txt return above because their names have no slash and split would give a
        // one-element array. For res/ entries, element 1 is the folder, such as values-v31.
        Matcher v = VERSION_QUALIFIER.matcher(n.split("/")[1]);
        // With MAX_API 29, values-v31 is skipped, while values-v28 and unversioned folders are
        // kept.
        if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) return;
        // startsWith("res/values") also covers values-xx folders, which get the values-only
        // rewrites.
        if (n.endsWith(".xml")) s = fixLibXml(s, n.startsWith("res/values"), macros, fw, stripped, newer);
        write(dir.resolve(n.substring(4)), s);
      }, (n, bytes) -> write(dir.resolve(n.substring(4)), bytes));
      // An AAR that wrote no resources adds no -S, which keeps empty directories away from aapt.
      if (Files.isDirectory(dir)) libArgs.addAll(List.of("-S", dir.toString()));
      for (String line : pkg[1].split("\n")) {
        String[] f = line.split(" ");
        // An R.txt line reads "int type name value", so f[1] is the type and f[2] the name. AARs
        // sharing a package merge into one sorted set.
        if (f.length > 2 && pkg[0] != null) symbols.computeIfAbsent(pkg[0], k -> new TreeSet<>()).add(f[1] + " " + f[2]);
      }
    }
    // newer android: attrs keep their R.styleable fields: a stand-in attr android_X, pinned below every
    // other app attr, whose id R.java then gets replaced by the real android.R.attr.X of android-all
    Map<String, Integer> newerIds = new TreeMap<>();
    // The null parent keeps lookups inside the android-all jar. getField throws when that jar
    // lacks the attr, which ends the build.
    try (URLClassLoader cl = new URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> r = cl.loadClass("android.R$attr");
      for (String a : newer) newerIds.put(a, r.getField(a).getInt(null));
    }
    // app resources: copied as they are, but public.xml gets aapt's type ids (see step 4)
    int[] swap = copyAppRes(base.resolve("src/main/res"), res.resolve("0-app"), newerIds);
    // -m puts R.java into package directories under -J. The app's res is the first -S and so takes
    // precedence over the library dirs, and --auto-add-overlay lets those later dirs add resources
    // the app lacks.
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "-M", work.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-J", rDir.toString(), "-F", work.resolve("aapt.ap_").toString(), "-S", res.resolve("0-app").toString()));
    cmd.addAll(libArgs);
    if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    if (!stripped.isEmpty()) log("dropped android: attributes unknown to API " + MAX_API + ": " + stripped);
    Files.createDirectories(rDir);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Overlay warnings are filtered out; other output is printed on failure or logged as a
    // warning.
    String errors = out.lines().filter(l -> !l.contains("nothing matches overlay file")).collect(Collectors.joining("\n")).strip();
    if (p.waitFor() != 0) { System.err.println(errors); throw new IllegalStateException("aapt failed"); }
    if (!errors.isEmpty()) log("aapt: " + errors);
    // 4. stand-in ids -> framework ids; attr (and whatever aapt placed at its id) back where public.xml wants them
    ResIds ids = new ResIds(swap[0], swap[1]);
    Path appR = rDir.resolve(appPackage.replace('.', '/') + "/R.java");
    String java = read(appR);
    for (Map.Entry<String, Integer> e : newerIds.entrySet()) {
      Matcher m = Pattern.compile("int android_" + e.getKey() + "=(0x7f\\w+);").matcher(java);
      if (m.find()) java = java.replace(m.group(1), String.format("0x%08x", e.getValue()));
    }
    // java keeps the swapped text, which supplies the values for the AAR R classes.
    Files.writeString(appR, java = ids.swapJava(java));
    ids.swapApk(work.resolve("aapt.ap_"), work.resolve("resources.ap_"));
    // an R class for each AAR package, with the fields its R.txt names, valued as in the app's R
    Map<String, String> fields = new HashMap<>(); // "type name" -> declaration
    String type = null;
    // R_FIELD alternates between class headers and fields; type remembers the current inner class,
    // so keys come out like "attr colorPrimary".
    for (Matcher m = R_FIELD.matcher(java); m.find(); ) {
      if (m.group(1) != null) type = m.group(1);
      else fields.put(type + " " + m.group(3), m.group(2).strip());
    }
    StringBuilder missing = new StringBuilder();
    for (Map.Entry<String, Set<String>> e : symbols.entrySet()) {
      // The app's own R was already written by aapt.
      if (e.getKey().equals(appPackage)) continue;
      StringBuilder r = new StringBuilder("package " + e.getKey() + ";\n\n/** From R.txt of the AAR; values as in the app's R. */\npublic final class R {");
      String open = null;
      // The symbol set is a TreeSet of "type name" strings, so each type's fields come together
      // and each inner class is opened just once.
      for (String sym : e.getValue()) {
        String decl = fields.get(sym), t = sym.split(" ")[0];
        if (decl == null) { missing.append(e.getKey()).append(": ").append(sym).append('\n'); continue; }
        // Closes the previous inner class whenever the type changes.
        if (!t.equals(open)) r.append(open == null ? "" : "\n  }").append("\n  public static final class ").append(open = t).append(" {");
        r.append("\n    ").append(decl);
      }
      // A package none of whose symbols matched still gets an empty R class.
      write(rDir.resolve(e.getKey().replace('.', '/') + "/R.java"), r.append(open == null ? "" : "\n  }").append("\n}\n").toString());
    }
    log(aars.size() + " AARs, R for " + (symbols.size() + 1) + " packages, attr type 0x" + Integer.toHexString(swap[1])
        + (newerIds.isEmpty() ? "" : ", newer framework attrs " + newerIds.keySet())
        + (missing.length() == 0 ? "" : ", " + missing.toString().split("\n").length + " R.txt symbols left out (see "
            + target.relativize(work.resolve("missing-symbols.txt")) + ")"));
    // Written on every rerun, even when empty, so no stale list stays behind.
    Files.writeString(work.resolve("missing-symbols.txt"), "# R.txt symbols with no resource here: only in dropped -v"
        + (MAX_API + 1) + "+ folders, or gone from a newer version of a dependency\n" + missing);
  }

  // aapt's R.java: "public static final class attr {" or "public static final int x=0x7f..;" / "int[] X = {..};"
  static final Pattern R_FIELD = Pattern.compile(
      "public static final class (\\w+) \\{|(public static final int(?:\\[\\])? (\\w+)\\s*=[^;]*;)");

  static String fixLibXml(String s, boolean values, Map<String, String> macros, Set<String> fw,
      Map<String, Integer> stripped, Set<String> newer) {
    // The macro definitions are deleted from the file; their bodies were collected beforehand from
    // every AAR.
    s = MACRO.matcher(s).replaceAll(""); // Material 1.8+: AAPT2 macros, expanded in place
    // Up to five passes resolve macros that refer to other macros. An unknown name is put back
    // unchanged, so the loop stops after five passes at most.
    for (int i = 0; i < 5 && s.contains("@macro/"); i++)
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    if (values) {
      s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>"); // <id name=".."/>
      s = PERCENT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"); // <dimen>30%</dimen>
      // A format attribute is removed only from attr tags whose name starts with android:.
      s = ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().contains("name=\"android:")
          ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group())); // format on an android: attr
      // A framework attr known at MAX_API stays; an unknown one becomes android_X and is recorded
      // in newer, which keeps its R.styleable field.
      s = STYLEABLE_ANDROID_ATTR.matcher(s).replaceAll(m -> {
        if (fw.contains(m.group(1))) return Matcher.quoteReplacement(m.group());
        newer.add(m.group(1));
        return "<attr name=\"android_" + m.group(1) + "\"/>";
      });
    } else {
      // Every @id/ reference in layouts and other non-values XML becomes @+id/, which declares the
      // id if it is not yet defined.
      s = s.replace("=\"@id/", "=\"@+id/"); // forward references to ids defined further down
    }
    return stripUnknown(s, fw, stripped);
  }

  /**
   * Each android: name not in fw is removed and counted. Example: android:foo="1" appearing on two
   * elements gives stripped {foo=2}.
   */
  static String stripUnknown(String s, Set<String> fw, Map<String, Integer> stripped) {
    for (Pattern p : List.of(ANDROID_ATTR_DECL, ANDROID_ITEM, ANDROID_XML_ATTR))
      s = p.matcher(s).replaceAll(m -> {
        if (fw.contains(m.group(1))) return Matcher.quoteReplacement(m.group());
        stripped.merge(m.group(1), 1, Integer::sum);
        return "";
      });
    return s;
  }

  /** Copies src/main/res; returns {a, b}: the type ids aapt must see swapped (attr must be 0x01 for aapt v1). */
  static int[] copyAppRes(Path from, Path to, Map<String, Integer> newerIds) throws IOException {
    // {1, 1} means no swap: needed() is then false and the ids stay as aapt made them.
    int[] swap = {1, 1};
    // every values/public*.xml (one a part) is merged into one public.xml
    StringBuilder pubs = new StringBuilder("<resources>\n");
    if (Files.isDirectory(from.resolve("values"))) try (Stream<Path> l = Files.list(from.resolve("values"))) {
      for (Path p : (Iterable<Path>) l.filter(p -> p.getFileName().toString().matches("public.*\\.xml")).sorted()::iterator)
        pubs.append(read(p).replaceAll("(?s)<\\?xml.*?\\?>|</?resources>", ""));
    }
    String pub = pubs.append("</resources>\n").toString();
    // Only the first attr entry is read. Example: id 0x7f040012 gives swap[1] = 4, so aapt's type
    // 1 and type 4 change places.
    Matcher m = Pattern.compile("<public\\s[^>]*type=\"attr\"[^>]*id=\"0x7f(\\w\\w)").matcher(pub);
    if (m.find()) swap[1] = Integer.parseInt(m.group(1), 16);
    Set<String> declaredIds = new HashSet<>();
    if (Files.isDirectory(from)) try (Stream<Path> files = Files.walk(from)) {
      for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = from.relativize(p).toString();
        // The public parts are not copied; a merged and renumbered public.xml replaces them below.
        if (rel.matches("values/public.*\\.xml")) continue;
        if (rel.startsWith("values") && rel.endsWith(".xml"))
          for (Matcher i = DECLARED_ID.matcher(read(p)); i.find(); ) declaredIds.add(i.group(1) != null ? i.group(1) : i.group(2));
        Files.createDirectories(to.resolve(rel).getParent());
        Files.copy(p, to.resolve(rel), StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    ResIds ids = new ResIds(swap[0], swap[1]);
    // Maps public ids into aapt's numbering. With a swap of 1 and 4, 0x7f040012 becomes
    // 0x7f010012, and a pinned 0x7f01xxxx becomes 0x7f04xxxx.
    String body = Pattern.compile("id=\"0x(\\w{8})\"").matcher(pub).replaceAll(x ->
        "id=\"0x" + String.format("%08x", ids.swap((int) Long.parseLong(x.group(1), 16))) + "\"");
    // aapt v1 checks public ids before it sees the @+id/ of layouts: declare them
    StringBuilder extra = new StringBuilder();
    for (Matcher i = Pattern.compile("<public\\s[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"").matcher(pub); i.find(); )
      if (declaredIds.add(i.group(1))) extra.append("  <item type=\"id\" name=\"").append(i.group(1)).append("\"/>\n");
    // stand-ins for android: attrs newer than MAX_API, at the lowest free attr ids (see aapt())
    Set<Integer> used = new HashSet<>();
    // Entry indexes already taken within aapt's attr type 0x7f01, after the swap.
    for (Matcher i = Pattern.compile("id=\"0x7f01(\\w{4})\"").matcher(body); i.find(); ) used.add(Integer.parseInt(i.group(1), 16));
    int next = 0;
    for (Map.Entry<String, Integer> e : newerIds.entrySet().stream().sorted(Map.Entry.comparingByValue()).collect(Collectors.toList())) {
      while (used.contains(next)) next++;
      extra.append(String.format("  <attr name=\"android_%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"
          + "  <public type=\"attr\" name=\"android_%s\" id=\"0x7f01%04x\"/>\n", e.getKey(), e.getKey(), next++));
    }
    // The extra declarations go just before the merged file's closing tag.
    write(to.resolve("values/public.xml"), body.replace("</resources>", extra + "</resources>"));
    return swap;
  }

  /**
   * These callback types may throw IOException, which the java.util.function interfaces do not
   * allow.
   */
  interface TextFn { void accept(String name, String text) throws IOException; }
  interface BytesFn { void accept(String name, byte[] bytes) throws IOException; }

  /**
   * With no bytes handler, non-text entries are read and then ignored.
   */
  static void forRes(Path aar, TextFn xml) throws IOException { forRes(aar, xml, null); }

  static void forRes(Path aar, TextFn xml, BytesFn other) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        // Only res/ entries, the AAR manifest and R.txt are handed on; XML and R.txt go out as
        // UTF-8 text and everything else as bytes.
        if (e.isDirectory() || !(n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
        byte[] b = z.getInputStream(e).readAllBytes();
        if (n.endsWith(".xml") || n.equals("R.txt")) xml.accept(n, new String(b, StandardCharsets.UTF_8));
        else if (other != null) other.accept(n, b);
      }
    }
  }

  // ---- 4. type-id swap in R.java, resources.arsc and compiled XML ----
  static class ResIds {
    /**
     * a and b are the two package type ids to exchange; after copyAppRes, a is 1.
     */
    final int a, b;
    ResIds(int a, int b) { this.a = a; this.b = b; }
    boolean needed() { return a != b; }

    int swap(int id) {
      // Example with a=1 and b=4: 0x7f040012 becomes 0x7f010012 and 0x7f010003 becomes 0x7f040003.
      // Framework ids such as 0x0101xxxx and other types are returned unchanged.
      if (a == b || id >>> 24 != 0x7f) return id;
      int t = (id >>> 16) & 0xff;
      return t == a ? (id & 0xff00ffff) | b << 16 : t == b ? (id & 0xff00ffff) | a << 16 : id;
    }

    String swapJava(String java) {
      // Rewrites every 0x7f literal in lower-case hex, field values and array elements alike.
      return Pattern.compile("0x(7f[0-9a-f]{6})").matcher(java).replaceAll(m ->
          "0x" + String.format("%08x", swap((int) Long.parseLong(m.group(1), 16))));
    }

    void swapApk(Path in, Path out) throws IOException {
      // Each entry's bytes are patched in place, since the ByteBuffer wraps the same array, then
      // written to the new zip.
      try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
        for (ZipEntry e : Collections.list(z.entries())) {
          byte[] d = z.getInputStream(e).readAllBytes();
          if (needed()) {
            ByteBuffer bb = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
            if (e.getName().equals("resources.arsc")) table(bb);
            else if (e.getName().endsWith(".xml") && d.length > 8 && bb.getShort(0) == 0x0003 && bb.getInt(4) == d.length) xml(bb);
          }
          ZipEntry n = new ZipEntry(e.getName());
          // ZipOutputStream needs the size and CRC up front for STORED entries, so stored entries
          // keep that method; all others use its default compression.
          if (e.getMethod() == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(d);
            n.setMethod(ZipEntry.STORED); n.setSize(d.length); n.setCompressedSize(d.length); n.setCrc(crc.getValue());
          }
          zo.putNextEntry(n);
          zo.write(d);
          zo.closeEntry();
        }
      }
    }

    void value(ByteBuffer bb, int at) { // Res_value: size(2) res0(1) dataType(1) data(4)
      // dataType 1, 2, 7 and 8 are reference, attribute and their dynamic forms; only these carry
      // resource ids in data.
      int type = bb.get(at + 3);
      if (type == 1 || type == 2 || type == 7 || type == 8) bb.putInt(at + 4, swap(bb.getInt(at + 4)));
    }

    void table(ByteBuffer bb) {
      // Chunks start after the table header, whose size is at offset 2. Each is skipped by its own
      // size at pos+4 until the table size at offset 4 is reached. 0x0200 is a package chunk.
      for (int pos = bb.getShort(2); pos < bb.getInt(4); pos += bb.getInt(pos + 4))
        if (bb.getShort(pos) == 0x0200) pkg(bb, pos);
    }

    void pkg(ByteBuffer bb, int p) {
      // typeStrings sits at offset 268 of the package header, after the chunk header, the id and a
      // 128-char UTF-16 name. The pool's offset array follows the pool header.
      int pool = p + bb.getInt(p + 268), offsets = pool + bb.getShort(pool + 2); // typeStrings: index = type id - 1
      // Only when the pool has at least max(a, b) type names; their offsets are then exchanged so
      // that each type name follows its new id.
      if (bb.getInt(pool + 8) >= Math.max(a, b)) {
        int x = bb.getInt(offsets + 4 * (a - 1));
        bb.putInt(offsets + 4 * (a - 1), bb.getInt(offsets + 4 * (b - 1)));
        bb.putInt(offsets + 4 * (b - 1), x);
      }
      for (int pos = p + bb.getShort(p + 2); pos < p + bb.getInt(p + 4); pos += bb.getInt(pos + 4)) {
        int chunk = bb.getShort(pos);
        if (chunk != 0x0201 && chunk != 0x0202) continue; // type, typeSpec
        // Both typeSpec and type chunks hold the type id byte at offset 8.
        int id = bb.get(pos + 8) & 0xff, swapped = id == a ? b : id == b ? a : id;
        bb.put(pos + 8, (byte) swapped);
        if (chunk == 0x0202) continue;
        // Flag bit 1 marks a sparse type; its index layout differs from the dense one this loop
        // reads.
        if ((bb.get(pos + 9) & 1) != 0) throw new IllegalStateException("sparse type chunk");
        int count = bb.getInt(pos + 12), entries = pos + bb.getInt(pos + 16), index = pos + bb.getShort(pos + 2);
        for (int i = 0; i < count; i++) {
          // An offset of -1 means no entry for that index.
          int off = bb.getInt(index + 4 * i);
          if (off == -1) continue;
          int e = entries + off, size = bb.getShort(e) & 0xffff;
          // Flag bit 1 marks a complex (bag) entry; a simple entry's Res_value follows its header.
          if ((bb.getShort(e + 2) & 1) == 0) { value(bb, e + size); continue; }
          bb.putInt(e + 8, swap(bb.getInt(e + 8))); // parent style
          // A bag holds its parent at +8 and its item count at +12; each 12-byte item is an attr
          // key followed by a Res_value.
          for (int j = 0, m = e + size; j < bb.getInt(e + 12); j++, m += 12) {
            bb.putInt(m, swap(bb.getInt(m))); // bag key: an attr id
            value(bb, m + 4);
          }
        }
      }
    }

    void xml(ByteBuffer bb) {
      for (int pos = bb.getShort(2); pos < bb.getInt(4); pos += bb.getInt(pos + 4)) {
        int chunk = bb.getShort(pos), hs = bb.getShort(pos + 2);
        if (chunk == 0x0180) // resource map: the attr id of each attribute name
          for (int i = pos + hs; i < pos + bb.getInt(pos + 4); i += 4) bb.putInt(i, swap(bb.getInt(i)));
        else if (chunk == 0x0102) { // start element
          // The attribute extension holds attributeStart, attributeSize and attributeCount; each
          // attribute's typed value is at +12 after its namespace, name and raw value.
          int ext = pos + hs, start = bb.getShort(ext + 8), size = bb.getShort(ext + 10), n = bb.getShort(ext + 12);
          for (int i = 0; i < n; i++) value(bb, ext + start + i * size + 12);
        } else if (chunk == 0x0104) value(bb, pos + hs + 4); // CDATA
      }
    }
  }

  // ---- helpers ----
  static String fingerprint(List<Path> main, List<Path> test, Path manifest) throws IOException {
    // Tool settings head the text, so changing aapt, the framework or MAX_API reruns everything.
    // AARs count by name and size only, since they are copied anew each build, while other inputs
    // also count by mtime.
    StringBuilder sb = new StringBuilder(AAPT + FRAMEWORK + MAX_API + "\n");
    for (Path aar : main) sb.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
    for (Path aar : test) sb.append("test ").append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
    List<Path> inputs = new ArrayList<>();
    inputs.add(manifest);
    inputs.add(base.resolve("tools/AndroidPrep.java"));
    for (String dir : List.of("src/main/res", "src/main/assets"))
      if (Files.isDirectory(base.resolve(dir))) try (Stream<Path> s = Files.walk(base.resolve(dir))) {
        s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
      }
    // Inputs that do not exist are left out, so a missing manifest does not throw here.
    for (Path p : inputs) if (Files.exists(p)) sb.append(p).append(' ').append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p)).append('\n');
    return sb.toString();
  }

  static String attr(String xml, String name) {
    // Whitespace must come right before the name, so android:package does not match "package". The
    // first match wins, and null means none was found.
    Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static String run(String... cmd) throws Exception {
    Process p;
    try {
      // An IOException from start means the program could not be launched, reported with the
      // install hint.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException(cmd[0] + " not found: apt-get install -y aapt android-framework-res", e);
    }
    // Output is read to the end before waitFor, so a full pipe cannot stall the child.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + ":\n" + out);
    return out;
  }

  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  static void write(Path p, String s) throws IOException { write(p, s.getBytes(StandardCharsets.UTF_8)); }

  static void write(Path p, byte[] b) throws IOException {
    Files.createDirectories(p.getParent());
    Files.write(p, b);
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order visits children before their parent directories, so each delete finds its
      // directory empty.
      for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }

  static void log(String s) { System.out.println("[android-prep] " + s); }
}
