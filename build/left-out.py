#!/usr/bin/env python3
"""Remakes build/left-out.txt: starts with every source file of src/main/java in the build (or, with
--keep, from the current list), compiles with kotlinc then javac as the build does, leaves out each file
that either refuses, and repeats until both pass. Run `mvn -B -q generate-sources` first (it fetches the
compiler and the libraries); then `python3 build/left-out.py`."""
import glob, os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
LIST = 'build/left-out.txt'
header = [l for l in open(LIST) if l.startswith('#')] if os.path.exists(LIST) else []
left = set()
if '--keep' in sys.argv:
    left = {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}
sources = sorted(os.path.relpath(p, 'src/main/java') for p in glob.glob('src/main/java/**/*', recursive=True)
                 if p.endswith(('.kt', '.java')))
libs = sorted(glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar'))
cp = ':'.join(libs + [open('target/classpath.txt').read().strip()])
work = 'target/left-out'
error = re.compile(r'^(?:\S*?target/left-out/src/)?(\S+?\.(?:kt|java)):\[?\d+')


def save():
    with open(LIST, 'w') as f:
        f.writelines(header)
        f.writelines(p + '\n' for p in sorted(left))


def refused(output):
    found = set()
    for line in output.splitlines():
        if ': error' in line or line.startswith('e: '):
            m = error.match(line.replace('e: file://', '').replace(os.getcwd() + '/', ''))
            if m and m.group(1) in sources:
                found.add(m.group(1))
    return found


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


for step in range(1, 100):
    shutil.rmtree(work, ignore_errors=True)
    for p in sources:
        if p not in left:
            os.makedirs(os.path.dirname(os.path.join(work, 'src', p)), exist_ok=True)
            shutil.copy(os.path.join('src/main/java', p), os.path.join(work, 'src', p))
    roots = [work + '/src', 'target/generated-sources/r'] + (['stubs'] if os.path.isdir('stubs') else [])
    plugins = ['-Xplugin=' + j for j in glob.glob('target/kotlinc/plugins/*.jar')]
    code, out = run(['java', '-Xmx6g', '-Xss8m', '-cp', 'target/kotlinc/lib/*', 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                     '-d', work + '/kt', '-cp', cp, '-jvm-target', '17', '-module-name', 'app_release', '-no-stdlib', '-no-reflect', '-nowarn',
                     '-Xno-call-assertions', '-Xno-param-assertions'] + plugins + roots)
    tool = 'kotlinc'
    if code == 0:
        javas = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
        with open(work + '/javas.txt', 'w') as f:
            f.write('\n'.join(javas))
        code, out = run(['javac', '-J-Xmx4g', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '--release', '17',
                         '-d', work + '/java', '-cp', work + '/kt:' + cp, '@' + work + '/javas.txt'])
        tool = 'javac'
    if code == 0:
        print(f'both pass after {step} steps: {len(sources) - len(left)} of {len(sources)} files in, {len(left)} left out')
        save()
        break
    bad = refused(out)
    if not bad:
        sys.exit(f'{tool} failed on no file of src/main/java:\n' + out[-4000:])
    print(f'step {step}: {tool} refused {len(bad)} files')
    left |= bad
    save()
