/*
 * Strips link tags from text, putting each tag's label in its place, and adds each parsed LinkSpan
 * to the list with offsets remapped into the stripped result.
 */
package com.garnorio.ccpay.utils.links;

import java.util.List;

/**
 * Description: 富文本解析器，将处理后的富文本与所有包含的可点击内容的坐标返回
 */
public class RichTextParser {


    /**
     * 当该文本中存在标签时，传入文本进行解析
     *
     * @param links 坐标类集合，用于存储标签信息
     * @return 剔除掉标签后的文本
     */
    public static String parseRichText(String text, List<LinkSpan> links) {
        int textLength = text.length();
        StringBuilder job = new StringBuilder();
        int start = 0;
        String str = text;
        // str always equals text.substring(start), so idx is relative to start while parseLink
        // gets the absolute offset start + idx.
        while (start < textLength) {
            // 从0开始寻址
            int idx = str.indexOf("<");
            if (idx == -1) {
                job.append(str);
                start = start + str.length();
            } else {
                LinkSpan link = LinkSpan.parseLink(text, start + idx);
                if (link != null) {
                    System.out.println("start " + start + "end " + (start + idx));
                    System.out.println(str.length());
                    job.append(str.substring(0, idx));
                    System.out.println("idx : " + idx);
                    // Skips the whole raw tag using the raw offsets before they are overwritten
                    // below; for "a<url=x>go</url>b" start becomes 0 + 1 + 16 - 1 = 16.
                    start = start + (idx + link.end - link.start);
                    str = text.substring(start);

                    // start and end now point into the stripped output, so that example returns
                    // "agob" with the link covering 1 to 3.
                    link.start = job.length();
                    job.append(link.label);
                    link.end = job.length();
                    links.add(link);
                    System.out.println("maction:" + link.target + " mstart:" + link.start + " mend:" + link.end);
                } else {
                    // A '<' that opens no valid tag is copied as plain text and parsing
                    // continues after it.
                    job.append(str.substring(0, idx + 1));
                    start = start + idx + 1;
                    str = text.substring(start);
                }
            }
        }
        return job.toString();
    }
}
