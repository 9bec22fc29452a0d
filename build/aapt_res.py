#!/usr/bin/env python3
"""Helpers of build/aapt.sh (Debian's aapt v1 build of the app's and the AARs' resources).

fix-res SRC DST           copies each unpacked AAR's res/ (no translations) rewriting the syntax aapt v1 rejects
framework JAR APK DST     writes an "android" resource package declaring, with their real ids from the
                          android-all jar's android.R, the public framework resources that the APK lacks
package MANIFEST          prints a manifest's package name
strip DIR                 removes the comments of the R.java files under DIR
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

LOCALE = re.compile(r'^values-(b\+|[a-z]{2,3}(-r[A-Z]{2})?(-|$))')


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    # Inside a declare-styleable: no format on android: attrs, and each attr once.
    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1).startswith('android:'):
                line = re.sub(r'\s+format="[^"]*"', '', line)
            if a and '/>' in line:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def fix_res(src, dst):
    macros = {}
    for aar in sorted(os.listdir(src)):
        res = os.path.join(src, aar, 'res')
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            if LOCALE.match(d):
                continue
            os.makedirs(os.path.join(dst, aar, d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                s, t = os.path.join(res, d, f), os.path.join(dst, aar, d, f)
                if not f.endswith('.xml'):
                    shutil.copy(s, t)
                    continue
                text = open(s, encoding='utf-8').read()
                if d.startswith('values'):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                    text = fix_values(text)
                else:
                    # An id made in another file is only found by aapt v1 when declared here too.
                    text = text.replace('"@id/', '"@+id/')
                open(t, 'w', encoding='utf-8').write(text)
    # Each @macro/x becomes the value of Material's <macro name="x">.
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                    open(p, 'w', encoding='utf-8').write(text)


VALUE = {'attr': '<attr name="%s"/>', 'id': '<item type="id" name="%s"/>', 'style': '<style name="%s"/>',
         'string': '<string name="%s"></string>', 'dimen': '<dimen name="%s">0dp</dimen>',
         'color': '<color name="%s">#0000</color>', 'drawable': '<drawable name="%s">#0000</drawable>',
         'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>'}


def framework(jar, apk, dst):
    dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    have = {(t, n.replace('.', '_')) for t, n in re.findall(r'spec resource 0x\w+ android:(\w+)/([\w.]+):', dump)}
    publics, values = [], []
    for t in VALUE:
        out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + t],
                             capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            if (t, name) in have:
                continue
            real = name.replace('_', '.') if t == 'style' else name
            publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, real, int(value)))
            values.append(VALUE[t] % real)
    os.makedirs(os.path.join(dst, 'res', 'values'), exist_ok=True)
    with open(os.path.join(dst, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(dst, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(publics + values) + '\n</resources>\n')


def strip(directory):
    for root, _, files in os.walk(directory):
        for f in files:
            p = os.path.join(root, f)
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
            open(p, 'w', encoding='utf-8').write(re.sub(r'\n\s*\n', '\n', text))


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'fix-res':
        fix_res(*args)
    elif cmd == 'framework':
        framework(*args)
    elif cmd == 'package':
        print(ET.parse(args[0]).getroot().get('package'))
    elif cmd == 'strip':
        strip(args[0])
