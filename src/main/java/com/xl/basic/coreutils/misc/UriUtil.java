/*
 * Static helpers for URL strings: percent-encoding and decoding through URLEncoder, URLDecoder and
 * PercentEncoding, splitting raw header text and query strings into pairs, reading host and path
 * through android.net.Uri, and appending query parameters ahead of any fragment. Appending runs
 * from appendQueryParams to joinQueryParams, which builds the "k=v&k=v" text, and then to
 * appendQueryString, which picks the joining character. URL comparison goes through normalizedUrl,
 * which adds a root path to bare http/https hosts, and through removeUrlQueryAndFragment. The
 * encoding and parsing helpers catch failures and return null, an empty string or the input
 * instead of throwing. No mutable state is kept.
 */
package com.xl.basic.coreutils.misc;

import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.xl.basic.coreutils.encoding.PercentEncoding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class UriUtil {
    private static final String UTF_8 = "UTF-8";
    private static final String GBK = "GBK";
    private static final String UTF_16 = "UTF-16";
    private static final String ISO_8859_1 = "ISO-8859-1";

    /**
     * 使用相应编码对字符串进行URL编码，默认使用utf-8编码
     *
     * @param str  原URL地址
     * @param encode 编码格式
     * @return
     */
    public static String urlEncode(String str, String encode) {
        // A null input gives null, and so does any exception from encode, such as one for an
        // unsupported charset name, because every exception is swallowed.
        if (str != null) {
            try {
                return URLEncoder.encode(str, encode);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 使用相应编码对字符串进行URL编码，默认使用utf-8编码
     *
     * @param str 原URL地址
     * @return
     */
    public static String urlEncode(String str) {
        // URLEncoder does form encoding, so "a b" comes back as "a+b", not "a%20b".
        return urlEncode(str, UTF_8);
    }

    /**
     * 使用相应编码对字符串进行URL解码
     *
     * @param str  url字符串
     * @param encoding   编码
     * @return
     */
    public static String urlDecode(String str, String encoding) {
        // A malformed escape such as "%zz" makes URLDecoder throw; that exception is swallowed
        // here and the method returns null.
        if (str != null) {
            try {
                return URLDecoder.decode(str, encoding);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 使用相应编码对字符串进行URL解码
     *
     * @param str 编码字符串
     * @return
     */
    public static String urlDecode(String str) {
        return urlDecode(str, UTF_8);
    }

    /**
     * ECMAScript encodeURIComponent 后替换的部分，这里将实现统一
     */
    public static String encodeURIComponent(final String url, final String charset) {
        // Null and empty input are returned as they are. If PercentEncoding rejects the charset,
        // the stack trace is printed and the method returns null.
        if(TextUtils.isEmpty(url)) {
            return url;
        }

        String encodeUrl = null;
        try {
            encodeUrl = PercentEncoding.encode(url,charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeUrl;
    }
    public static String encodeURIComponent(final String url) {
        return encodeURIComponent(url,"UTF-8");
    }

    public static String decodeURIComponent(final String url, final String charset) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }

        String decodeUrl = null;
        try {
            decodeUrl = PercentEncoding.decode(url,charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeUrl;
    }
    public static String decodeURIComponent(final String url) {
        // No charset is passed on. decodeURLEncoding leaves input without '%' untouched and
        // otherwise tries several charsets in turn.
        return decodeURLEncoding(url);
    }

    /**
     * 编码 URI : ECMAScript encodeURI
     */
    public static String encodeURI(final String url) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }

        String encodeUrl = null;
        try {
            encodeUrl = PercentEncoding.encodeURI(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeUrl;
    }

    /**
     * 解码 URI : ECMAScript decodeURI
     */
    public static String decodeURI(final String url, final String charset) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }

        String decodeUrl = null;
        try {
            decodeUrl = PercentEncoding.decodeURI(url,charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeUrl;
    }

    /**
     * Splits raw header text on CRLF and splits each line at its first colon. The value keeps any
     * leading space, so "Host: a.com" gives ("Host", " a.com"). A line is skipped when it has no
     * colon, when the colon is at index 0, or when nothing follows the colon.
     */
    public static List<Pair<String,String>> parseHttpHeaderPairs(final String headers) {
        if(TextUtils.isEmpty(headers)) {
            return Collections.emptyList();
        }

        List<Pair<String,String>> pairList = new ArrayList<>();

        String HTTP_HEADER_SEGMENT = "\r\n";
        String[] fields = headers.split(HTTP_HEADER_SEGMENT);
        // String.split drops trailing empty strings, so input made only of CRLFs, such as "\r\n",
        // gives no fields.
        if(fields.length == 0) {
            return Collections.emptyList();
        }

        final char COLON_CH = ':';
        for(String field : fields) {
            int idx = field.indexOf(COLON_CH);
            if(idx > 0 && (idx+1) < field.length()) {
                String name = field.substring(0, idx);
                String value = field.substring(idx+1);
                if(!TextUtils.isEmpty(name)) {
                    pairList.add(Pair.create(name,value));
                }
            }
        }

        // Every empty result is the immutable Collections.emptyList. A non-empty result is a
        // mutable ArrayList.
        if(pairList.isEmpty()) {
            return Collections.emptyList();
        }

        return pairList;
    }

    public static boolean isThunderUrl(String url) {
        return ThunderUrl.isThunderUrl(url);
    }

    public static String encodeToThunderUrl(String url) {
        return ThunderUrl.encodeToThunderUrl(url);
    }
    public static String decodeThunderUrl(String thunderUrl) {return ThunderUrl.decodeThunderUrl(thunderUrl); }

    public static String fixMessyCodeThunderUrlIfNecessary(String messyThunderUrl){
        return ThunderUrl.fixMessyCodeThunderUrlIfNecessary(messyThunderUrl);
    }

    /**
     * 尝试使用不同的编码来解码百分号编码字符串
     *
     * @param input
     * @return
     */
    public static String decodeURLEncoding(String input) {
        // Text without '%' is returned untouched, so a plain string never goes through a charset
        // decode.
        if(!TextUtils.isEmpty(input) && (input.contains("%"))) {
            String result = null;

            // The charsets are tried in this order. The loop moves on only when PercentEncoding
            // throws UnsupportedEncodingException, so the first charset it accepts decides the
            // result. Any other exception reaches the caller.
            List<String> CHARSETS = Arrays.asList(UTF_8, GBK, UTF_16, ISO_8859_1);
            for (String charset : CHARSETS) {
                try {
                    result = PercentEncoding.decode(input, charset);
                    break;
                } catch (UnsupportedEncodingException e) {}
            }

            // A null or empty decode result falls back to the original input, for example when no
            // charset was accepted.
            return TextUtils.isEmpty(result) ? input : result;
        } else {
            return input;
        }
    }

    /**
     * 获取url的query部分（就是 '?' 后面的部分。不含 '#' 后面的部分）
     * 注意如果 url 中有 # （即 fragment / hash），这里会忽略掉，当作 url 结束了看待
     * @param url
     * @return 如没拿到：* 如果 url == null，返回 null
     *                  * 如果 url 中没有 '?' / 问号，也返回 null
     */
    public static String parseUriQueryString(String url) {
        if(url == null) {
            return null;
        }

        // 处理 '#' (即 fragment / hash)
        int hashIdx = url.indexOf('#');
        // The fragment is cut first, so a '?' that appears only after '#' does not count. "a#b?c"
        // gives null, "a?x=1#f" gives "x=1", and "a?" gives an empty string rather than null.
        if (hashIdx != -1) {
            url = url.substring(0, hashIdx);
        }

        // 获取 '?' 之后的query部分
        int queryIndex = url.indexOf('?');
        if (queryIndex != -1) {
            return url.substring(queryIndex + 1);
        }

        return null;
    }

    /**
     * 解析uri中encoded query的字段，这里用于代码探测，暂时不对value做decode操作。
     */
    public static List<String[]> parseUriEncodedQueryParameters(String url) {
        // Keys and values stay percent-encoded. "u?a=1&b&c=" gives [a,1], [b,""] and [c,""]. An
        // empty segment from "&&" gives ["",""], while a trailing "&" adds nothing because split
        // drops trailing empty strings.
        String queryUrl = parseUriQueryString(url);
        if (TextUtils.isEmpty(queryUrl)) {
            return Collections.emptyList();
        }

        List<String[]> kvList = new ArrayList<>();
        String[] keyValueArray = queryUrl.split("&");
        if (keyValueArray.length > 0) {
            for (String keyValue : keyValueArray) {
                // The split is at the first '=' only, so "k=a=b" gives key "k" and value "a=b". A
                // segment with no '=' becomes a key with an empty value rather than being skipped.
                int idx = keyValue.indexOf('=');
                if (idx == -1) {
                    kvList.add(new String[]{keyValue, ""});
                } else {
                    String key = keyValue.substring(0, idx);
                    String value = "";
                    if ((idx + 1) < keyValue.length()) {
                        value = keyValue.substring(idx + 1);
                    }
                    kvList.add(new String[]{key, value});
                }
            }
        }

        return kvList;
    }

    /**
     * 解析url的host部分
     * @param url
     * @return 如果解析失败的话，返回空串
     */
    public static String getUrlHost(String url) {
        if(!TextUtils.isEmpty(url)) {
            try{
                // Uri.getHost returns null when the parsed URI has no authority, such as a
                // relative path, and that null is passed back as it is. Only empty input or a
                // thrown error gives "".
                return Uri.parse(url).getHost();
            } catch (Throwable throwable){
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * 解析 URL 的 path
     * @param url URL
     * @return 如果解析失败，返回空串
     */
    public static String getUrlPath(String url) {
        if(TextUtils.isEmpty(url)) {
            return "";
        }

        try{
            // getPath gives the decoded path, so "%20" comes back as a space; getUrlEncodedPath
            // keeps the escapes. getPath can also be null when the Uri has no path.
            return Uri.parse(url).getPath();
        } catch (Throwable throwable){
            return "";
        }
    }

    /**
     * 解析 URL 的 path，未解码的
     * @param url URL
     * @return 如果解析失败，返回空串
     */
    public static String getUrlEncodedPath(String url) {
        if(TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            return Uri.parse(url).getEncodedPath();
        } catch (Throwable throwable) {
            return "";
        }
    }

    /**
     * 移除 URL 的 querry 和 fragment 部分, 查询字符 '?' 及 Fragment '#'
     */
    public static String removeUrlQueryAndFragment(final String url) {
        // Null or empty input gives "" rather than null. Other input is trimmed before the
        // delimiters are searched.
        if(TextUtils.isEmpty(url)) {
            return "";
        }

        // trim
        String noSpaceUrl = url.trim();

        // 查找 Query 和 Fragment 的開始位置
        final char QUERY_DELIMITER = '?';
        final char FRAGMENT_DELIMITER = '#';
        final int queryDelimiterIndex = noSpaceUrl.indexOf(QUERY_DELIMITER);
        final int fragmentDelimiterIndex = noSpaceUrl.indexOf(FRAGMENT_DELIMITER);
        final boolean hasQueryDelimiter = (queryDelimiterIndex != -1);
        final boolean hasFragmentDelimiter = (fragmentDelimiterIndex != -1);
        final boolean hasQueryAndFragment = hasQueryDelimiter || hasFragmentDelimiter;
        if(!hasQueryAndFragment) {
            return noSpaceUrl;
        }

        // 獲取url開始位置 (即 Query 和 Fragment 其中的最小位置)
        final int minQueryOrFragmentDelimiterIndex;
        if(!hasQueryDelimiter) {
            minQueryOrFragmentDelimiterIndex = fragmentDelimiterIndex;
        } else if(!hasFragmentDelimiter) {
            minQueryOrFragmentDelimiterIndex = queryDelimiterIndex;
        } else {
            minQueryOrFragmentDelimiterIndex = Math.min(queryDelimiterIndex, fragmentDelimiterIndex);
        }

        // 移除 Query 和 Fragment
        return (minQueryOrFragmentDelimiterIndex > 0) ? noSpaceUrl.substring(0, minQueryOrFragmentDelimiterIndex) : "";
    }


    /**
     *  参数只会追加到url的query中 (如果原url已经带有query，则追加到query的尾部)
     * @param url
     * @param params
     * @return
     * @deprecated 使用 {@link UriUtil#appendQueryParams(String, Map)} 以更好的语义化这个功能
     */
    @Deprecated
    public static String appendParams(final String url, final Map<String, Object> params) {
        return appendQueryParams(url, params);
    }

    /**
     *  追加 Query 参数
     * @param url
     * @param params
     * @return
     */
    public static <T> String appendQueryParams(final String url, final Map<String, T> params) {
        // Null or empty params return url unchanged, even when url is null.
        if(params == null || params.isEmpty()) {
            return url;
        }

        // Passing true means values are appended exactly as given, without percent-encoding. Keys
        // are never encoded in either mode.
        return appendQueryParams(url, params.entrySet(), true);
    }

    /**
     *  追加 Query 参数
     * @param url
     * @param params
     * @param values {@code true} 表示 {@code params} 中的参数已经被 encoded， 传入 {@code false} 则表示方法内部会对 {@code params} 中的值进行 encode.
     * @return
     */
    public static <T> String appendQueryParams(final String url, final Map<String, T> params, boolean values) {
        if(params == null || params.isEmpty()) {
            return url;
        }

        return appendQueryParams(url, params.entrySet(), values);
    }

    /**
     *  追加 Query 参数
     * @param url
     * @param params
     * @param values {@code true} 表示 {@code params} 中的参数已经被 encoded， 传入 {@code false} 则表示方法内部会对 {@code params} 中的值进行 encode.
     * @return
     */
    public static <T> String appendQueryParams(final String url, final Collection<Map.Entry<String, T>> params, boolean values) {
        // If the joined string is empty, appendQueryString returns url unchanged.
        final String queryStr = joinQueryParams(params, values);
        return appendQueryString(url, queryStr);
    }

    /**
     * 将queryStr追加到url的后面 (如果原url已经有query串，则将queryStr追加到原有query后面)
     * @param url 原url
     * @param queryStr 要追加的query串
     */
    public static String appendQueryString(String url, String queryStr) {
        // A null or empty queryStr leaves url as it is, including a null url.
        if (TextUtils.isEmpty(queryStr)) {
            return url;
        }

        // A null url is treated as "", so appending "y=2" to null gives "?y=2".
        if (url == null) {
            url = "";
        }

        // 处理 '#' (即 fragment / hash)
        String hash = "";
        // The fragment is taken off before the search for '?', so a '?' inside the fragment is not
        // mistaken for a query. The fragment is put back after the new parameters.
        int hashIdx = url.indexOf('#');
        if (hashIdx != -1) {
            hash = url.substring(hashIdx);
            if (hashIdx == 0) {
                url = "";
            } else {
                // 去掉 '#' 及其后面的内容
                url = url.substring(0, hashIdx);
            }
        }

        // 准备拼接query
        StringBuilder urlBuilder = new StringBuilder(url);
        String connector = "?";
        if (url.contains("?")) {
            if (url.endsWith("?")) {
                // url原本的query部分为空，直接拼接query串即可，无需再增加连接符'?' 或 '&'
                connector = "";
            } else if (!url.endsWith("&")) {
                connector = "&";
            } else {
                // url里已经带有query，直接拼接query串即可，无需再增加连接符'&'
                connector = "";
            }
        }

        // When queryStr already begins with the chosen connector, such as "&y=2", the connector is
        // not added a second time.
        if (!TextUtils.isEmpty(connector)) {
            // 如果要增加连接符
            if (!queryStr.startsWith(connector)) {
                // 如果queryStr本身带有连接符，就不需要加了
                urlBuilder.append(connector);
            }
        }
        urlBuilder.append(queryStr);
        //加上#和其后面的内容
        urlBuilder.append(hash);

        return urlBuilder.toString();
    }

    /**
     *  构造 Queries
     * @param params
     * @param joinValues join 时，是否对 Values 进行 encode. {@code true} 不进行 encode， {@code false} 表示值进行 encode， key 强制不进行 encode
     * @return
     */
    public static <T> String joinQueryParams(final Collection<Map.Entry<String, T>> params, boolean joinValues) {
        // Null or empty params give "", which appendQueryString treats as nothing to append.
        if(params == null || params.isEmpty()) {
            return "";
        }

        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder();
        // Entries are joined in the collection's iteration order, so [a→1, b→2] gives "a=1&b=2".
        // Keys are appended without encoding whatever joinValues is.
        for(Map.Entry<String, T> entry : params) {
            if(first) {
                first = false;
            } else {
                stringBuilder.append("&");
            }
            String value = StringUtil.stringOfNotNull(entry.getValue());
            // A value is encoded only when joinValues is false and the value is not empty.
            if(!joinValues && !TextUtils.isEmpty(value)) {
                value = UriUtil.encodeURIComponent(value);
            }

            stringBuilder.append(entry.getKey()).append("=").append(value);
        }

        return stringBuilder.toString();

    }

    /**
     * 对url进行规范化：http/https-根域名补根路径
     * @param url
     * @return
     */
    public static String normalizedUrl(String url) {

        if (!TextUtils.isEmpty(url)) {

            /**
             * "https://host" -> "https://host/"
             */
            String HTTPS_SCHEME = "https://";
            if (url.startsWith(HTTPS_SCHEME)) {
                int httpsSchemeLen = HTTPS_SCHEME.length();
                url = appendRootPath(url, httpsSchemeLen);
            }

            /**
             * "http://host" -> "http://host/"
             */
            String HTTP_SCHEME = "http://";
            if (url.startsWith(HTTP_SCHEME)) {
                int httpSchemeLen = HTTP_SCHEME.length();
                url = appendRootPath(url, httpSchemeLen);
            }
        }

        return url;
    }

    /**
     * Scans the host part from start. A '/' found before any '?' or '#' means a path exists, and
     * the URL is returned unchanged. Otherwise '/' is inserted at the first '?' or '#', or at the
     * end of the string.
     */
    private static String appendRootPath(String url, int start) {
        int end = url.length();
        for (int i = start; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/') {
                return url;
            }
            if (c == '?' || c == '#') {
                end = i;
                break;
            }
        }
        return url.substring(0, end) + "/" + url.substring(end);
    }

    public static boolean isSameUrl(String srcUrl, String destUrl) {

        if (srcUrl != null && destUrl != null) {
            return normalizedUrl(srcUrl).equals(normalizedUrl(destUrl));
        }

        // 只有在两者都为 null ， 才认为相同。
        return (srcUrl == null) && (destUrl == null);
    }

    public static boolean isSameUrlExcludeQuery(String srcUrl, String destUrl) {

        if (isSameUrl(srcUrl, destUrl)) {
            return true;
        }

        // This fallback compares the URLs with query and fragment dropped. Because
        // removeUrlQueryAndFragment maps null to "", null and "" count as the same here, even
        // though isSameUrl alone says they differ.
        return isSameUrl(removeUrlQueryAndFragment(srcUrl), removeUrlQueryAndFragment(destUrl));
    }
}
