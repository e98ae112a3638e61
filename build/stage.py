#!/usr/bin/env python3
"""Stages src/main/java (or src/test/java) for the compilers, less what pom.xml's build.exclusions
(or test.exclusions) names.

Run by exec-maven-plugin in generate-sources. Env: SRC, DEST, EXCLUSIONS (one glob a line,
relative to SRC; '*' stays within a folder, '**/' crosses folders). Copies only what changed and
deletes from DEST what is no longer staged, so the copy always mirrors the list.
"""
import os, re, shutil

def glob_re(glob):
    out, i = '', 0
    while i < len(glob):
        if glob.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif glob.startswith('**', i):
            out, i = out + '.*', i + 2
        elif glob[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif glob[i] == '[':
            j = glob.index(']', i)
            out, i = out + glob[i:j + 1], j + 1
        else:
            out, i = out + re.escape(glob[i]), i + 1
    return out

src, dest = os.environ['SRC'], os.environ['DEST']
globs = [g.strip() for g in os.environ.get('EXCLUSIONS', '').splitlines() if g.strip()]
excluded = re.compile('|'.join('(?:%s)' % glob_re(g) for g in globs) or '(?!)')
staged = set()
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if excluded.fullmatch(rel):
            continue
        staged.add(rel)
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or os.path.getmtime(s) > os.path.getmtime(d) or os.path.getsize(s) != os.path.getsize(d):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
for root, _, files in os.walk(dest):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), dest)
        if rel not in staged:
            os.remove(os.path.join(dest, rel))
print('stage.py: %d files staged, %d globs left out' % (len(staged), len(globs)))
