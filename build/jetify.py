#!/usr/bin/env python3
"""Points an AAR's classes at AndroidX, as Gradle's jetifier does (android.enableJetifier).

Some served AARs (SmartRefreshLayout 2.x) are still built against the old support library, whose
classes are not on this class path. Usage: jetify.py classes.jar  (rewritten in place when it names
any class of MAP; the constant pool's UTF-8 entries are rewritten, the rest of each class is kept).
"""
import struct, sys, zipfile, os

MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrolling': 'androidx/core/view/NestedScrolling',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
PAIRS = [(k.encode(), v.encode()) for k, v in MAP.items()]
PAIRS += [(k.replace(b'/', b'.'), v.replace(b'/', b'.')) for k, v in PAIRS]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from('>H', data, pos + 1)[0]
            s = data[pos + 3:pos + 3 + n]
            for old, new in PAIRS:
                s = s.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out)


def main(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    if not any(b'android/support/' in d for i, d in entries if i.filename.endswith('.class')):
        return
    tmp = jar + '.tmp'
    with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, d in entries:
            z.writestr(info, rewrite(d) if info.filename.endswith('.class') else d)
    os.replace(tmp, jar)


if __name__ == '__main__':
    main(sys.argv[1])
