#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by exec-maven-plugin in generate-sources.

1. Unpacks every AAR that copy-dependencies left in target/aar (target/aar-test for test-only ones):
   its classes.jar and libs/*.jar go into target/classes (target/test-classes).
2. Compiles src/main/AndroidManifest.xml and src/main/res with the AARs' res through Debian's aapt
   into target/resources.ap_ and the app's R.java.
3. Writes an R class for each library package from its R.txt, with the ids aapt gave the app.
4. Writes com/android/tools/test_config.properties, where Robolectric finds manifest and resources.
"""
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'org.melmebex.dailybenefit'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(TARGET, 'generated-sources', 'r')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if not name.endswith('/'):
                jar.extract(name, dest)


def unpack(aar, classes_dir):
    out = os.path.join(UNPACKED, os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_res(os.path.join(out, 'res'))
    libs = os.path.join(out, 'libs')
    jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    for jar in [os.path.join(out, 'classes.jar')] + jars:
        if jar.endswith('.jar') and os.path.isfile(jar):
            extract_jar(jar, classes_dir)
    return out


def fix_res(res):
    """aapt 10 rejects two forms that newer AARs use; both rewrites keep the R field names."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            fixed = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            fixed = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', fixed)
            if fixed != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(fixed)


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, entries, app_symbols):
    by_type = {}
    for kind, name in entries:
        if (kind, name) in app_symbols:
            by_type.setdefault(kind, {})[name] = app_symbols[(kind, name)]
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for name, (java_type, value) in sorted(by_type[kind].items()):
            if java_type == 'int[]':
                value = 'new int[] ' + value
            lines.append('    public static final %s %s = %s;' % (java_type, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    os.makedirs(UNPACKED, exist_ok=True)
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = sorted(os.listdir(os.path.join(TARGET, 'aar')))
    libraries = [unpack(os.path.join(TARGET, 'aar', a), classes) for a in main_aars]
    test_dir = os.path.join(TARGET, 'aar-test')
    for a in sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []:
        if a not in main_aars:
            unpack(os.path.join(test_dir, a), test_classes)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(TARGET, 'r-txt')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
               '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    command += ['-I', FRAMEWORK, '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_'),
                '--output-text-symbols', symbols_dir]
    subprocess.run(command, check=True)

    app_symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    packages = {}
    for lib in libraries:
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        r_txt = os.path.join(lib, 'R.txt')
        if not (os.path.isfile(manifest) and os.path.isfile(r_txt)):
            continue
        with open(manifest, encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package != PACKAGE:
            packages.setdefault(package, set()).update(read_symbols(r_txt))
    for package, entries in packages.items():
        write_library_r(package, entries, app_symbols)

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    main()
