/*
 * Normalizes a URL path by decoding it, collapsing . and .. segments and doubled slashes, then
 * encoding it again. normalizePath runs these steps through UrlUtil, and sanitizeDotsAndSlashes
 * works only on the decoded text. A null or empty path is returned unchanged.
 */
package com.cyvarel.live.base.wb.linkedin.urls;

import android.text.TextUtils;

import java.util.Stack;

class PathNormalizer {
   private static String sanitizeDotsAndSlashes(String sequenceString) {
      StringBuilder sequence = new StringBuilder(sequenceString);
      // Indexes of slashes seen so far; for a .. segment, the slash before it marks where the
      // removal starts.
      Stack prefix = new Stack();
      for (int i = 0; i < sequence.length() - 1; i++) {
         if (sequence.charAt(i) == '/') {
            prefix.add(i);
            if (sequence.charAt(i + 1) == '.') {
               if (i < sequence.length() - 2 && sequence.charAt(i + 2) == '.') {
                  if ((i < sequence.length() - 3 && sequence.charAt(i + 3) == '/') || i == sequence
                        .length() - 3) {
                     boolean delEndSlash = i == sequence.length() - 3;
                     prefix.pop();
                     // Example: for /a/b/../c the stack holds 0 and 2, start becomes 1, and
                     // delete(2, 7) leaves /a/c; with no earlier slash, start is -1 and removal
                     // begins at index 0.
                     int start = prefix.empty() ? -1 : (Integer) prefix.pop() - 1;
                     sequence.delete((delEndSlash ? start + 1 : start) + 1, i + 3);
                     i = start;
                  }
               } else if ((i < sequence.length() - 2 && sequence.charAt(i + 2) == '/') ||
                     i == sequence.length() - 2) {
                  boolean delEndSlash = i == sequence.length() - 2;
                  prefix.pop();
                  // A /./ loses its first slash and the dot, while a trailing /. keeps its slash,
                  // so /a/./b becomes /a/b and /a/. becomes /a/.
                  sequence.delete(delEndSlash ? i + 1 : i, i + 2);
                  i--;
               }
            } else if (sequence.charAt(i + 1) == '/') {
               prefix.pop();
               // The first of two adjacent slashes is dropped, and i steps back so the same
               // position is checked again.
               sequence.deleteCharAt(i);
               i--;
            }
         }
      }
      // A result left empty becomes the root /.
      if (sequence.length() == 0) {
         sequence.append("/");
      }
      return sequence.toString();
   }

   protected String normalizePath(String path) {
      if (TextUtils.isEmpty(path)) {
         return path;
      }
      String decoded = UrlUtil.decode(path);
      String sanitized = sanitizeDotsAndSlashes(decoded);
      return UrlUtil.encode(sanitized);
   }
}
