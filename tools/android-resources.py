#!/usr/bin/env python3
"""Compiles the app's resources with the libraries' ones (Debian's aapt), as the Android build would:
R classes for the app and every library that has resources, resources.ap_, the manifest with the
test libraries' activities merged in, and Robolectric's test_config.properties. Argument: app/target."""
import glob, os, subprocess, sys, xml.etree.ElementTree as ET

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
package = 'com.dordadex.mobile'
libs = sorted(glob.glob(os.path.join(root, 'android-libs/target/aar-res/*')))
test_libs = sorted(glob.glob(os.path.join(root, 'android-test-libs/target/aar-res/*')))

manifest = open(os.path.join(root, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
ANDROID = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', ANDROID)
activities = []
for lib in glob.glob(os.path.join(root, 'android-test-libs/target/aar-res/ui-test-manifest-*')):
    lib_manifest = ET.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot()
    for activity in lib_manifest.iter('activity'):
        name = activity.get('{%s}name' % ANDROID)
        if name.startswith('.'):
            activity.set('{%s}name' % ANDROID, lib_manifest.get('package') + name)
        activities.append(ET.tostring(activity, encoding='unicode').replace(' xmlns:android="%s"' % ANDROID, '').strip())
manifest = manifest.replace('</application>', ''.join('    %s\n' % a for a in activities) + '    </application>')
merged = os.path.join(target, 'merged')
os.makedirs(os.path.join(merged, 'assets'), exist_ok=True)
open(os.path.join(merged, 'AndroidManifest.xml'), 'w', encoding='utf-8').write(manifest)

extra = []
for lib in libs + test_libs:
    pkg = open(os.path.join(lib, 'package')).read().strip()
    r_txt = os.path.join(lib, 'R.txt')
    if pkg != package and pkg not in extra and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        extra.append(pkg)
gen = os.path.join(target, 'generated-sources/r')
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(merged, 'AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-S', os.path.join(root, 'src/main/res')]
for lib in libs + test_libs:
    if os.path.isdir(os.path.join(lib, 'res')):
        cmd += ['-S', os.path.join(lib, 'res')]
cmd += ['--extra-packages', ':'.join(extra), '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes/com/android/tools')
os.makedirs(config, exist_ok=True)
open(os.path.join(config, 'test_config.properties'), 'w').write(
    'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
    % (os.path.join(merged, 'AndroidManifest.xml'), os.path.join(merged, 'assets'),
       os.path.join(target, 'resources.ap_'), package))
