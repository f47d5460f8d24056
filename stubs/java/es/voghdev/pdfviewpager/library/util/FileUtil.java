// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library.util.FileUtil): the file name a download is stored under.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
