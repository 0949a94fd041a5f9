/*
 * Turns the AAR dependencies and the app's res folder into a linked resource table, unpacked
 * classes and one R class per library, running aapt2 and javac as it goes. run works in a fixed
 * order. unpack yields Aar records that feed both the compile step and the R-class step. Two aapt2
 * links share one input list, and the R.txt of the second link is read once for both the id check
 * and the library R values. Reuse between runs rests on timestamps: each AAR's .unpacked stamp,
 * and each compiled zip compared against that stamp.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * The Android part of a plain-Maven build, run by exec-maven-plugin in generate-resources as
 * {@code java src/build/AndroidBuild.java --key value ...} (JDK 11+ single-file source launch).
 *
 * <ol>
 *   <li>Unpacks every AAR named in --aars (written by dependency:build-classpath
 *       -DincludeTypes=aar): classes.jar and libs/*.jar go into --classes (target/classes), so
 *       kotlinc, javac and Surefire see them; res/, R.txt and AndroidManifest.xml go to
 *       --work/aars/NAME.</li>
 *   <li>Makes the AAR resources digestible for Debian's aapt2 (Android 10): inlines
 *       {@code <macro>} resources and drops resource folders qualified -vNN with NN above
 *       --framework-api.</li>
 *   <li>aapt2 compile for each AAR and for --res; aapt2 link against --framework (plus the
 *       small extra "android" package built from --framework-extra), libraries as overlays in
 *       dependency order, the app last, with --stable-ids made from the committed R.java, into
 *       --work/resources.ap_ (what Robolectric loads) and --work/R.txt.</li>
 *   <li>Checks that every id of the committed R.java equals the linked id.</li>
 *   <li>Writes one R class per library package (names from the AAR's R.txt, values from the
 *       linked R.txt) and compiles them into --classes. The app's own R is never generated.</li>
 * </ol>
 */
public class AndroidBuild {

  /**
   * Only a qualifier at the very end of a folder name counts: "drawable-v21" gives 21 and
   * "values-night-v31" gives 31, while "values-v31-land" does not match and is always kept.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  /**
   * DOTALL lets a macro body span lines, and the lazy body stops at the first closing tag. The
   * leading whitespace is part of the match, so removing a definition also removes its
   * indentation.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * The lazy [^>]*? keeps the search inside the manifest start tag, so the package attribute of
   * another element is never picked up.
   */
  static final Pattern PACKAGE_ATTR = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);
  static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  /**
   * Values may be hex, such as 0x7f0b0001, or decimal with an optional minus sign; final is
   * optional, so plain static fields match too.
   */
  static final Pattern R_FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");

  final Map<String, String> opt;
  final Path work;
  final Path classes;
  final String aapt2;

  /**
   * --work and --classes are required, so a missing one fails here before anything is written.
   */
  AndroidBuild(Map<String, String> opt) {
    this.opt = opt;
    this.work = Path.of(req("work"));
    this.classes = Path.of(req("classes"));
    this.aapt2 = opt.getOrDefault("aapt2", "aapt2");
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    // Arguments are taken in pairs: a trailing key without a value is ignored, and a repeated key
    // keeps its last value; "--aars x" becomes aars=x.
    for (int i = 0; i + 1 < args.length; i += 2) {
      opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    }
    long t0 = System.nanoTime();
    new AndroidBuild(opt).run();
    System.out.printf("[android-build] done in %.1f s%n", (System.nanoTime() - t0) / 1e9);
  }

  String req(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing --" + key);
    return v;
  }

  /**
   * Each step reads files written by an earlier one. The stable ids come from pass 1, and the id
   * check and the R classes come from the R.txt of the final link.
   */
  void run() throws Exception {
    Files.createDirectories(work);
    Files.createDirectories(classes);
    checkAapt2();

    // 1. AARs, in Maven's resolution order (a library comes before its dependencies).
    List<Aar> aars = new ArrayList<>();
    String list = Files.readString(Path.of(req("aars"))).trim();
    // An empty list file means no AARs. Entries are split on the platform path separator, ':' on
    // Unix and ';' on Windows.
    for (String p : list.isEmpty() ? new String[0] : list.split(java.io.File.pathSeparator)) {
      aars.add(unpack(Path.of(p.trim())));
    }
    System.out.printf("[android-build] %d AARs unpacked, their classes are in %s%n", aars.size(), classes);

    // 2+3. aapt2 compile
    Path compiled = Files.createDirectories(work.resolve("compiled"));
    List<Path> libFlats = new ArrayList<>();
    for (Aar aar : aars) {
      // An AAR without res adds no overlay, though its classes and R.txt are still used.
      if (!Files.isDirectory(aar.dir.resolve("res"))) continue;
      Path flat = compiled.resolve(aar.name + ".zip");
      // The zip is recompiled only when it is missing or older than the stamp; a fresh unpack
      // rewrites the stamp, so it always forces a new compile.
      if (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(aar.stamp)) < 0) {
        exec(aapt2, "compile", "--dir", aar.dir.resolve("res").toString(), "-o", flat.toString());
      }
      libFlats.add(flat);
    }
    Path appRes = Files.createDirectories(Path.of(req("res")));
    Path appFlat = compiled.resolve("app.zip");
    Files.deleteIfExists(appFlat);
    exec(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString());

    // Extra framework symbols (API > framework-res.apk) as a second package "android" (id 0x01).
    List<String> includes = new ArrayList<>(List.of("-I", req("framework")));
    String extra = opt.get("framework-extra");
    if (extra != null && Files.isDirectory(Path.of(extra))) {
      Path fwFlat = compiled.resolve("framework-extra.zip");
      Path fwManifest = work.resolve("framework-extra-AndroidManifest.xml");
      Path fwApk = work.resolve("framework-extra.apk");
      // The manifest only names the package "android", so the symbols of the extra folder belong
      // to that package.
      Files.writeString(fwManifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
      Files.deleteIfExists(fwFlat);
      exec(aapt2, "compile", "--dir", extra, "-o", fwFlat.toString());
      // -x makes aapt2 use package id 0x01 for this small APK.
      exec(aapt2, "link", "-x", "--manifest", fwManifest.toString(), "-o", fwApk.toString(), fwFlat.toString());
      includes.add("-I");
      includes.add(fwApk.toString());
    }

    List<String> inputs = new ArrayList<>(includes);
    // Example: aars [A, B], with A depending on B, gives "-R B -R A", so A's values override B's.
    for (int i = libFlats.size() - 1; i >= 0; i--) { // dependencies first, so that dependents override them
      inputs.add("-R");
      inputs.add(libFlats.get(i).toString());
    }
    inputs.add("-R");
    inputs.add(appFlat.toString()); // the app overrides every library

    // Stable ids: the committed R.java decides the app's ids. R field names have '.' (and '-', ':')
    // turned into '_' (style Theme_PriviBex is resource style/Theme.PriviBex), so a first link
    // without stable ids lists the real names (--emit-ids).
    // --r-java lists every committed R.java (path-separated); all their ids live in the app's table.
    String committedR = req("r-java");
    // Keys are "type/name". Ids from every committed R.java are merged, and a key found in two
    // files keeps the later value.
    Map<String, Integer> committed = new LinkedHashMap<>();
    Set<String> committedPackages = new LinkedHashSet<>();
    for (String r : committedR.split(java.io.File.pathSeparator)) {
      committed.putAll(parseCommittedR(Path.of(r)));
      // Only the first package declaration of each file counts; an AAR with that package later
      // gets no generated R.
      Matcher m = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE).matcher(Files.readString(Path.of(r)));
      if (m.find()) committedPackages.add(m.group(1));
    }
    String appPackage = req("package");
    Path allIds = work.resolve("emitted-ids.txt");
    // Pass 1 links without stable ids only to get --emit-ids, whose lines carry the real resource
    // names.
    List<String> pass1 = new ArrayList<>(List.of(aapt2, "link", "-o", work.resolve("pass1.ap_").toString(),
        "--manifest", req("manifest"), "--auto-add-overlay", "--emit-ids", allIds.toString()));
    pass1.addAll(inputs);
    exec(pass1.toArray(new String[0]));
    Map<String, String> realName = new HashMap<>(); // "style/Theme_PriviBex" -> "style/Theme.PriviBex"
    for (String line : Files.readAllLines(allIds)) {
      // A line such as "pkg:style/Theme.App = 0x7f0f0001" gives typeName "style/Theme.App", the
      // text between the first ':' and " = "; other lines are skipped.
      int colon = line.indexOf(':'), eq = line.indexOf(" = ");
      if (colon < 0 || eq < 0) continue;
      String typeName = line.substring(colon + 1, eq).trim();
      // The key is the R field form, "style/Theme_App"; if two real names flatten to one key, the
      // last one listed wins.
      realName.put(typeName.replaceAll("[.:-]", "_"), typeName);
    }
    Files.delete(work.resolve("pass1.ap_"));
    Path stableIds = work.resolve("stable-ids.txt");
    StringBuilder sb = new StringBuilder();
    // A committed name with no emitted counterpart is written in its R field form. Values print as
    // eight hex digits, so 2131427329 becomes 0x7f0b0001.
    committed.forEach((k, v) -> sb.append(appPackage).append(':').append(realName.getOrDefault(k, k))
        .append(" = 0x").append(String.format("%08x", v)).append('\n'));
    Files.writeString(stableIds, sb.toString());

    // 4. link
    Path apk = work.resolve("resources.ap_");
    Path rTxt = work.resolve("R.txt");
    // The final link keeps the committed ids through --stable-ids and writes the symbol table that
    // the id check and the R classes read.
    List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "--manifest", req("manifest"),
        "--auto-add-overlay", "--stable-ids", stableIds.toString(), "--output-text-symbols", rTxt.toString()));
    link.addAll(inputs);
    exec(link.toArray(new String[0]));

    // 5. committed ids == linked ids?
    Map<String, String> linked = new LinkedHashMap<>();
    Map<String, String> linkedArrays = new LinkedHashMap<>();
    readRTxt(rTxt, linked, linkedArrays);
    List<String> wrong = new ArrayList<>();
    int same = 0;
    List<String> missing = new ArrayList<>();
    for (Map.Entry<String, Integer> e : committed.entrySet()) {
      String v = linked.get(e.getKey());
      // A committed id that the link did not produce is only a warning; a differing id stops the
      // build below.
      if (v == null) missing.add(e.getKey());
      else if (Integer.decode(v).intValue() != e.getValue()) wrong.add(e.getKey() + " committed=0x" + Integer.toHexString(e.getValue()) + " linked=" + v);
      else same++;
    }
    if (!missing.isEmpty()) System.out.println("[android-build] WARNING: in R.java but not in res/: " + missing);
    // The throw comes after every id has been compared, so the message lists all differing ids.
    if (!wrong.isEmpty()) throw new IllegalStateException("linked ids differ from " + committedR + ": " + wrong);
    System.out.printf("[android-build] %d ids of %s equal the linked ids%n", same, committedR);

    // 6. R classes of the libraries (the app's R is the committed one).
    Path rSrc = work.resolve("r-src");
    // r-src is wiped so that R sources of packages no longer present are not compiled again.
    deleteTree(rSrc);
    // Sorted by package, so sources are written and compiled in a stable order; several AARs with
    // one package share a single set.
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (Aar aar : aars) {
      // Skipped: AARs without a manifest package, those whose package has a committed R.java, and
      // those without R.txt.
      if (aar.pkg == null || committedPackages.contains(aar.pkg) || !Files.exists(aar.dir.resolve("R.txt"))) continue;
      Set<String> names = byPackage.computeIfAbsent(aar.pkg, k -> new LinkedHashSet<>());
      for (String line : Files.readAllLines(aar.dir.resolve("R.txt"))) {
        // R.txt lines are "int type name value" or "int[] styleable name { ... }"; the limit of 4
        // keeps an array body as one field. Only kind, type and name are kept, because values come
        // from the linked table.
        String[] f = line.trim().split(" ", 4);
        if (f.length == 4) { names.add(f[0] + " " + f[1] + " " + f[2]); }
      }
    }
    // R.txt files of the stand-ins under --stubs: the folder names the package.
    String stubs = opt.get("stubs");
    if (stubs != null && Files.isDirectory(Path.of(stubs))) {
      try (Stream<Path> files = Files.walk(Path.of(stubs))) {
        for (Path t : files.filter(f -> f.getFileName().toString().equals("R.txt")).toList()) {
          // The package is the folder path under --stubs: STUBS/com/x/lib/R.txt gives "com.x.lib".
          String pkg = Path.of(stubs).relativize(t.getParent()).toString().replace(java.io.File.separatorChar, '.');
          Set<String> names = byPackage.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
          for (String line : Files.readAllLines(t)) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) names.add(f[0] + " " + f[1] + " " + f[2]);
          }
        }
      }
    }
    List<Path> sources = new ArrayList<>();
    int unknown = 0;
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
      if (e.getValue().isEmpty()) continue;
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String sym : e.getValue()) {
        String[] f = sym.split(" ");
        String key = f[1] + "/" + f[2];
        StringBuilder t = types.computeIfAbsent(f[1], k -> new StringBuilder());
        if (f[0].equals("int[]")) {
          // An array missing from the linked table is written as an empty array.
          String arr = linkedArrays.getOrDefault(key, "{ }");
          t.append("    public static int[] ").append(f[2]).append(" = ").append(arr).append(";\n");
        } else {
          String v = linked.get(key);
          // An int symbol missing from the linked table is written as 0 and counted for the notice
          // below.
          if (v == null) { unknown++; v = "0"; }
          t.append("    public static int ").append(f[2]).append(" = ").append(v).append(";\n");
        }
      }
      // The fields are not final, so they are not compile-time constants and javac does not copy
      // their values into the classes that use them.
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\n/** Generated by src/build/AndroidBuild.java. */\npublic final class R {\n  private R() {}\n");
      types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n").append(body).append("  }\n"));
      src.append("}\n");
      // The path follows the package: com.x.lib goes to r-src/com/x/lib/R.java.
      Path file = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(file.getParent());
      Files.writeString(file, src);
      sources.add(file);
    }
    if (unknown > 0) System.out.println("[android-build] " + unknown + " library symbols are not in the linked table (resources dropped above); they are 0");
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // Output goes straight into --classes, next to the unpacked AAR classes, as Java 8 class
    // files.
    List<String> jargs = new ArrayList<>(List.of("--release", "8", "-nowarn", "-d", classes.toString()));
    sources.forEach(p -> jargs.add(p.toString()));
    // javac is not run when there are no sources; a nonzero result stops the build.
    if (!sources.isEmpty() && javac.run(null, null, null, jargs.toArray(new String[0])) != 0) throw new IllegalStateException("javac failed on library R classes");
    System.out.printf("[android-build] %d library R classes compiled into %s%n", sources.size(), classes);

  }

  // ---------------------------------------------------------------------------------------------

  record Aar(String name, Path dir, Path stamp, String pkg) {}

  /**
   * Reuses the unpacked folder while the stamp is newer than the AAR, but extracts the jars inside
   * into --classes on every call.
   */
  Aar unpack(Path aarFile) throws IOException {
    // "foo-1.0.aar" gives the name "foo-1.0", which names both the work folder and the compiled
    // zip.
    String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = work.resolve("aars").resolve(name);
    Path stamp = dir.resolve(".unpacked");
    int apiMax = Integer.parseInt(opt.getOrDefault("framework-api", "29"));
    // Classes always go into target/classes (it may have been cleaned on its own).
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aarFile))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // The nested jar is read straight from the current AAR entry, with no temporary file.
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) extractJar(zin, classes);
      }
    }
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aarFile)) < 0) {
      // The old folder is removed first, so files dropped from a newer AAR do not linger.
      deleteTree(dir);
      Files.createDirectories(dir);
      List<String> dropped = new ArrayList<>();
      try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aarFile))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          String n = e.getName();
          if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
          if (n.startsWith("res/")) {
            // The folder is the second path segment: "res/values-v31/values.xml" gives
            // "values-v31".
            String folder = n.split("/")[1];
            Matcher m = VERSION_QUALIFIER.matcher(folder);
            // With the default of 29, "values-v30" is dropped and "values-v29" is kept; each
            // dropped folder is reported once.
            if (m.find() && Integer.parseInt(m.group(1)) > apiMax) {
              if (!dropped.contains(folder)) dropped.add(folder);
              continue;
            }
          }
          Path out = dir.resolve(n).normalize();
          // An entry whose normalized path leaves dir, such as one holding "../", is skipped.
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      if (!dropped.isEmpty()) System.out.println("[android-build] " + name + ": dropped " + dropped + " (newer than the framework-res API " + apiMax + ")");
      // Macros are inlined only after every file is on disk, because a reference and its
      // definition may sit in different files.
      inlineMacros(dir.resolve("res"), name);
      // The stamp is written last, so a run that fails midway leaves no stamp and the next run
      // unpacks again.
      Files.writeString(stamp, aarFile.toString());
    }
    // pkg stays null when there is no manifest or no package attribute, and run then generates no
    // R class for this AAR.
    String pkg = null;
    Path manifest = dir.resolve("AndroidManifest.xml");
    if (Files.exists(manifest)) {
      Matcher m = PACKAGE_ATTR.matcher(Files.readString(manifest));
      if (m.find()) pkg = m.group(1);
    }
    return new Aar(name, dir, stamp, pkg);
  }

  /**
   * Copies the files of a jar that is the current entry of an outer zip stream into dest, leaving
   * the outer stream ready for its next entry.
   */
  static void extractJar(InputStream jarBytes, Path dest) throws IOException {
    ZipInputStream jar = new ZipInputStream(jarBytes); // not closed: it would close the outer stream
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
      Path out = dest.resolve(n).normalize();
      // Entries that would land outside dest after normalizing are skipped.
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      // The copy runs to the end of the current entry, and a later jar overwrites a same-named
      // file from an earlier one.
      Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** aapt2 of Android 10 does not know {@code <macro>} (AGP 7.1+): replace @macro/x by its text. */
  static void inlineMacros(Path res, String name) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) {
      xmls = s.filter(p -> p.toString().endsWith(".xml")).toList();
    }
    // Macro names are pooled over every file of this AAR; a name defined twice keeps the last
    // definition read.
    Map<String, String> macros = new HashMap<>();
    for (Path p : xmls) {
      String text = Files.readString(p);
      if (!text.contains("<macro")) continue;
      Matcher m = MACRO.matcher(text);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      // Each file with definitions is rewritten without them in this first pass, before any
      // reference is replaced.
      Files.writeString(p, MACRO.matcher(text).replaceAll(""));
    }
    if (macros.isEmpty()) return;
    for (Path p : xmls) {
      String text = Files.readString(p);
      if (!text.contains("@macro/")) continue;
      // Up to ten rounds, so a macro whose text names another macro is resolved too; references
      // still left after ten rounds stay in the file.
      for (int depth = 0; depth < 10 && text.contains("@macro/"); depth++) {
        text = MACRO_REF.matcher(text).replaceAll(r -> {
          String v = macros.get(r.group(1));
          // A reference to a name never defined in this AAR stops the build.
          if (v == null) throw new IllegalStateException(name + ": unknown macro " + r.group(1));
          // quoteReplacement keeps any '$' and '\' in the macro text literal.
          return Matcher.quoteReplacement(v);
        });
      }
      Files.writeString(p, text);
    }
    System.out.println("[android-build] " + name + ": inlined " + macros.size() + " <macro> resources");
  }

  /** "type/name" to value, from a hand-style R.java (nested classes, int fields, decimal or hex). */
  static Map<String, Integer> parseCommittedR(Path rJava) throws IOException {
    // type tracks the latest nested class, so each field is filed under the class above it; fields
    // before any nested class are ignored.
    Map<String, Integer> out = new LinkedHashMap<>();
    String type = null;
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = R_CLASS.matcher(line);
      if (c.find() && !c.group(1).equals("R")) type = c.group(1);
      Matcher f = R_FIELD.matcher(line);
      // Styleable fields are skipped, so they are neither written as stable ids nor checked. For
      // example, "public static final int app_name = 0x7f0b0001;" inside class string gives
      // "string/app_name" mapped to 2131427329.
      if (f.find() && type != null && !type.equals("styleable")) {
        out.put(type + "/" + f.group(1), Integer.decode(f.group(2)));
      }
    }
    return out;
  }

  /**
   * Each line splits into at most four fields. "int string app_name 0x7f0b0001" puts
   * "string/app_name" to "0x7f0b0001" into ints, an "int[]" line puts its braced body into arrays,
   * and shorter lines are skipped.
   */
  static void readRTxt(Path rTxt, Map<String, String> ints, Map<String, String> arrays) throws IOException {
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.trim().split(" ", 4);
      if (f.length < 4) continue;
      if (f[0].equals("int[]")) arrays.put(f[1] + "/" + f[2], f[3]);
      else ints.put(f[1] + "/" + f[2], f[3]);
    }
  }

  void checkAapt2() {
    try {
      // The check only tests that aapt2 starts; its exit code is not examined.
      new ProcessBuilder(aapt2, "version").redirectErrorStream(true).start().waitFor();
    } catch (Exception e) {
      throw new IllegalStateException("aapt2 not found (" + aapt2 + "): apt-get install aapt android-framework-res", e);
    }
    if (!Files.exists(Path.of(req("framework")))) {
      throw new IllegalStateException(req("framework") + " not found: apt-get install android-framework-res");
    }
  }

  static void exec(String... cmd) throws IOException, InterruptedException {
    // Standard error is merged into standard output, which is read to the end before waitFor, so a
    // full pipe cannot stall the child.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      // Three or more "-R path " pairs in a row collapse, so "-R a -R b -R c -R app" shows as "-R
      // ... -R app"; the child's output follows.
      throw new IllegalStateException(String.join(" ", cmd).replaceAll("(-R \\S+ ){3,}", "-R ... ") + "\nfailed (" + rc + "):\n" + out);
    }
    if (!out.isBlank()) System.out.print(out);
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse path order puts children before their parents, so each directory is empty when it
      // is deleted; an IOException surfaces as UncheckedIOException.
      s.sorted(Comparator.reverseOrder()).forEach(p -> {
        try { Files.delete(p); } catch (IOException e) { throw new UncheckedIOException(e); }
      });
    }
  }
}
