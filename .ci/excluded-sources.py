#!/usr/bin/env python3
"""Finds the files of src/main/java that compile now and writes the others to excluded-sources.txt.
Run from the project root:  python3 .ci/excluded-sources.py [--reset]
--reset starts from an empty list (every first-commit file tried again), then, round by round,
adds each file that the compiler reports an error in, until the build compiles.
Each reason is the compiler's first error in that file."""
import re, subprocess, sys, os
EX='excluded-sources.txt'
HEAD='# first-commit files left out of the build, one path a line (relative to src/main/java), each with # reason\n'
def load():
    d={}
    if not os.path.exists(EX): return d
    for l in open(EX):
        l=l.rstrip('\n')
        if not l.strip() or l.startswith('#'): continue
        p=l.split('#')[0].strip(); d[p]=l
    return d
def reason(msg):
    m=re.search(r"Unresolved reference '([^']+)'",msg)
    if m: return "needs missing "+m.group(1)
    m=re.search(r"symbol:\s+(class|variable|method)\s+(\S+)",msg)
    if m: return "needs missing "+m.group(2)
    m=re.search(r"package (\S+) does not exist",msg)
    if m: return "needs missing package "+m.group(1)
    return msg.strip()[:90]
if '--reset' in sys.argv:
    open(EX,'w').write(HEAD)
for it in range(200):
    # no stale classes: a file left out must not be found compiled from an earlier round
    subprocess.run(['rm','-rf','target/classes','target/kotlin-ic','target/maven-status'])
    r=subprocess.run(['mvn','-q','-B','-o','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('target/iterate-last.log','w').write(out)
    if r.returncode==0: print('compiles; left out:',len(load())); break
    errs={}
    lines=out.split('\n')
    for i,l in enumerate(lines):
        m=re.search(r'target/main-sources/(\S+?\.(?:kt|java))[:\[](.*)',l)
        if m and ('ERROR' in l or l.startswith('e:')):
            f=m.group(1); msg=m.group(2)
            ctx=' '.join(lines[i+1:i+4]) if f.endswith('.java') else ''
            if f not in errs: errs[f]=reason(msg+' '+ctx)
    if not errs:
        print('build fails outside src/main/java (stubs/ or tests?): see target/iterate-last.log')
        print('\n'.join(l for l in lines if 'ERROR' in l)[:4000]); sys.exit(1)
    d=load()
    new=[f for f in errs if f not in d]
    if not new: print('no new files; see target/iterate-last.log'); sys.exit(1)
    with open(EX,'a') as fh:
        for f in sorted(new):
            fh.write(f"{f}  # {errs[f]}\n")
    print('round',it,'left out',len(new),'more; total',len(load()),flush=True)
# keep the list sorted
d=load(); open(EX,'w').write(HEAD+''.join(d[k]+'\n' for k in sorted(d)))
