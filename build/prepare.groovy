// Build step run in Maven's initialize phase (gmavenplus): an Android build that Maven alone lacks.
// 1. Unpacks each AAR of the resolved graph under target/aars and puts its classes.jar (and libs/*.jar)
//    on the compile and test class paths.
// 2. Copies exactly the sources listed in build/sources/*.txt into target/listed-sources (both compilers
//    read that folder); files dropped from the lists are removed there.
// 3. Runs Debian's aapt over src/main/res and the AARs' res, writes the resource APK for Robolectric and
//    compiles R for the app, for the other R classes that the code imports and for each library package.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.security.MessageDigest
import java.util.zip.ZipFile

// The forms of library res that Debian's aapt (v1, API 29 framework) does not take, rewritten.
class AaptCompat {
    static Map<String, String> macros = [:]

    static String rewrite(String rel, String text) {
        text = text.replaceAll(/@macro\/(\w+)/) { all, name -> macros.get(name, all) }
        text = text.replaceAll(/(?s)<macro [^>]*>.*?<\/macro>/, '')
        text = text.replaceAll(/(<attr name="android:\w+")\s+format="[^"]*"/, '$1')
        text = text.replaceAll(/<attr format="[^"]*" (name="android:\w+")/, '<attr $1')
        text = text.replaceAll(/<dimen name="(\w+)">(-?[\d.]+%p?)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        text = text.replaceAll(/<id name="(\w+)"\s*\/>/, '<item type="id" name="$1"/>')
        // android:lStar is API 31: colour state lists and the styleable keep core's own lStar.
        text = text.replaceAll(/\s+android:lStar="[^"]*"/, '')
        text = text.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
        if (rel.startsWith('layout')) text = text.replaceAll(/"@id\//, '"@+id/')
        return text
    }

    static void collectMacros(File res) {
        macros.clear()
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
            (f.getText('UTF-8') =~ /<macro name="(\w+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }

    // Qualified folders that need a newer framework than API 29 are left out.
    static void cleanUp(File res) {
        res.listFiles().each { d -> if (d.name =~ /-v(3\d)\b/) d.deleteDir() }
    }
}

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    def z = new ZipFile(zip)
    z.entries().each { e ->
        def out = new File(dest, e.name)
        if (e.directory) { out.mkdirs(); return }
        out.parentFile.mkdirs()
        z.getInputStream(e).withStream { ins -> out.withOutputStream { it << ins } }
    }
    z.close()
}

// Maven sets the resolved artifacts again for each later plugin that resolves dependencies: the jars go
// into that set itself, so that kotlinc, javac and surefire all see them.
def resolvedField = org.apache.maven.project.MavenProject.getDeclaredField('resolvedArtifacts')
resolvedField.accessible = true
def addJar = { String g, String a, String v, String classifier, File file, String scope ->
    def art = new DefaultArtifact(g, a, v, scope, 'jar', classifier, jarHandler)
    art.file = file
    resolvedField.get(project).add(art)
    project.artifacts.add(art)
}

// ---- 1. AARs
def aars = []
new ArrayList(project.artifacts).each { art ->
    if (art.type != 'aar') return
    def dir = new File(aarRoot, "${art.groupId}/${art.artifactId}-${art.version}")
    def marker = new File(dir, '.unpacked')
    if (!marker.exists()) { dir.deleteDir(); dir.mkdirs(); unzip(art.file, dir); marker.text = '' }
    // The app's code names classes of runtime-only AARs too: those compile as well.
    def scope = (!art.scope || art.scope == 'runtime') ? 'compile' : art.scope
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) addJar(art.groupId, art.artifactId, art.version, 'aar-classes', classes, scope)
    def libs = new File(dir, 'libs')
    if (libs.isDirectory()) libs.listFiles().findAll { it.name.endsWith('.jar') }.sort().eachWithIndex { j, i ->
        addJar(art.groupId, art.artifactId, art.version, "aar-lib$i", j, scope)
    }
    aars << [art: art, dir: dir]
}
project.properties['android.aars'] = aars.collect { it.dir.path }.join(File.pathSeparator)

// ---- 2. the listed sources
def srcRoot = new File(base, 'src/main/java')
def listed = new File(target, 'listed-sources')
def wanted = [] as LinkedHashSet
// -Dsources.list=FILE compiles that list instead (a look at the errors of files out of the build).
def lists = System.getProperty('sources.list') ? [new File(System.getProperty('sources.list'))] :
        new File(base, 'build/sources').listFiles().findAll { it.name.endsWith('.txt') }.sort()
lists.each { f ->
    f.eachLine { line ->
        line = line.trim()
        if (line && !line.startsWith('#')) wanted << line
    }
}
// stubs/android holds plain stand-ins of outside Android code that no registry serves; the lists name
// them like the sources (a path under stubs/android); -Dstubs.all=true takes them all.
def stubRoot = new File(base, 'stubs/android')
def fromStubs = [:]
if (stubRoot.exists()) stubRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = stubRoot.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    fromStubs[rel] = f
    if (System.getProperty('stubs.all') && (rel.endsWith('.kt') || rel.endsWith('.java'))) wanted << rel
}
listed.mkdirs()
wanted.each { rel ->
    def from = fromStubs[rel] ?: new File(srcRoot, rel)
    if (!from.exists()) throw new RuntimeException("build/sources lists a missing file: $rel")
    def to = new File(listed, rel)
    if (!to.exists() || to.lastModified() != from.lastModified() || to.length() != from.length()) {
        to.parentFile.mkdirs()
        to.bytes = from.bytes
        to.setLastModified(from.lastModified())
    }
}
listed.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = listed.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    if (!wanted.contains(rel)) f.delete()
}

// ---- 3. resources and R
def appPackage = 'com.velveza.aifoto.plus'
// R classes that the code imports beside the app's own: each gets every resource, as the app's R does.
def appRPackages = ['unnamed', 'com.velveza.libraryasustorlogin', 'com.velveza.libraryasustorpasscodelock']
def framework = '/usr/share/android-framework-res/framework-res.apk'
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def resOut = new File(target, 'android-res')
def rJar = new File(resOut, 'r.jar')
def apk = new File(resOut, 'resources.ap_')

def digest = MessageDigest.getInstance('SHA-256')
def feed = { String s -> digest.update(s.getBytes('UTF-8')) }
feed(new File(base, 'build/prepare.groovy').text)
feed(manifest.exists() ? manifest.text : '')
if (appRes.exists()) appRes.eachFileRecurse(groovy.io.FileType.FILES) { feed(it.path + it.length() + ':' + it.lastModified()) }
aars.each { feed(it.dir.path) }
def stamp = digest.digest().encodeHex().toString()
def stampFile = new File(resOut, 'stamp')

if (!(stampFile.exists() && stampFile.text == stamp && rJar.exists() && apk.exists())) {
    resOut.deleteDir()
    resOut.mkdirs()
    // aapt v1 rejects some forms that newer library res uses, and links against API 29: the unpacked
    // copies are rewritten under target/, never the library files.
    def libResDirs = []
    aars.each { a ->
        def res = new File(a.dir, 'res')
        if (!res.isDirectory() || !res.list()) return
        AaptCompat.collectMacros(res)
        def copy = new File(resOut, "lib-res/${a.art.groupId}.${a.art.artifactId}")
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def rel = res.toPath().relativize(f.toPath()).toString()
            def out = new File(copy, rel)
            out.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) out.text = AaptCompat.rewrite(rel, f.getText('UTF-8'))
            else out.bytes = f.bytes
        }
        AaptCompat.cleanUp(copy)
        libResDirs << copy
    }
    def gen = new File(resOut, 'gen')
    def symbols = new File(resOut, 'symbols')
    gen.mkdirs(); symbols.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', framework, '-J', gen.path, '-F', apk.path,
               '--output-text-symbols', symbols.path, '--extra-packages', appRPackages.join(':')]
    if (appRes.exists()) cmd += ['-S', appRes.path]
    libResDirs.each { cmd += ['-S', it.path] }
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.text
    if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

    // R of each library package: the names of its own R.txt, with the values aapt gave them.
    def values = [:]
    new File(symbols, 'R.txt').eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m) values["${m[0][2]} ${m[0][3]}".toString()] = [m[0][1], m[0][4]]
    }
    def done = [appPackage] + appRPackages as Set
    aars.each { a ->
        def rtxt = new File(a.dir, 'R.txt')
        def man = new File(a.dir, 'AndroidManifest.xml')
        if (!rtxt.exists() || !rtxt.length() || !man.exists()) return
        def pkg = (man.text =~ /package="([^"]+)"/)[0][1]
        if (!done.add(pkg)) return
        def byType = [:].withDefault { [] }
        rtxt.eachLine { line ->
            def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (!m) return
            def v = values["${m[0][2]} ${m[0][3]}".toString()]
            if (!v && m[0][3].endsWith('_android_lStar')) v = values["styleable ${m[0][3].replace('_android_lStar', '_lStar')}".toString()]
            if (v) byType[m[0][2]] << "public static ${v[0]} ${m[0][3]} = ${v[0] == 'int' ? v[1] : 'new int[]' + v[1]};"
        }
        def dir = new File(gen, pkg.replace('.', '/'))
        dir.mkdirs()
        new File(dir, 'R.java').withWriter('UTF-8') { w ->
            w << "package $pkg;\npublic final class R {\n"
            byType.each { type, lines -> w << "  public static final class $type {\n"; lines.each { w << '    ' << it << '\n' }; w << "  }\n" }
            w << "}\n"
        }
    }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def classes = new File(resOut, 'r-classes')
    classes.mkdirs()
    def sources = []
    gen.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) sources << it.path }
    if (javac.run(null, null, null, (['-nowarn', '-encoding', 'UTF-8', '-d', classes.path] + sources) as String[]) != 0)
        throw new RuntimeException('javac failed on R')
    new java.util.jar.JarOutputStream(new FileOutputStream(rJar)).withStream { jar ->
        classes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            jar.putNextEntry(new java.util.jar.JarEntry(classes.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)))
            jar.write(f.bytes)
            jar.closeEntry()
        }
    }
    stampFile.text = stamp
}
addJar('com.velveza.aifoto', 'generated-r', '1.0', null, rJar, 'compile')

// Robolectric finds the app's resources through this file on the test class path.
def config = new File(target, 'android-test-config/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"

// The compile class path, for tools that run javac or kotlinc by hand.
new File(target, 'compile-classpath.txt').text = project.artifacts.findAll { it.scope in ['compile', 'provided'] && it.file }
        .collect { it.file.path }.join(File.pathSeparator)
