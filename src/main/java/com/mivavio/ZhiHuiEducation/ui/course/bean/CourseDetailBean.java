/*
 * Gson target for one course reply, mapped by field name: course fields, the playback state of a
 * course-level video, an HTML intro, a nested teacher_data object and chapter_list, where each
 * chapter holds its own video_list. Flags and numbers arrive as Strings, so callers compare text
 * such as "1" rather than numbers. A key missing from the JSON leaves its field null, the nested
 * object and the lists included.
 */
package com.mivavio.ZhiHuiEducation.ui.course.bean;

import java.util.List;

/**
 * Course detail, with its teacher and chapters.
 */
public class CourseDetailBean {
    private String id;
    private String name;
    private String image;
    private String price;
    private String playtimes;// play time, shown as is
    private String sales;// learners
    private String number;// comment count
    private String collection;// "1" collected
    private String pay;// "1" paid
    private String video_type;// "1" video, "2" with a background image
    /**
     * Course-level video fields, kept apart from the per-chapter entries in chapter_list.
     */
    private String video_id;
    private String video_name;
    private String video_address;
    private String video_miao;// last position in seconds
    private String video_image;
    private String intro;// HTML
    private String content_image;
    private String teacher_id;
    /**
     * Nested object; it is null when the reply has no teacher_data, so readers must check before
     * use.
     */
    private TeacherDataBean teacher_data;
    /**
     * Two levels deep, chapter_list to ChapterBean.video_list to VideoBean; Gson fills both levels
     * from the generic field types.
     */
    private List<ChapterBean> chapter_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPlaytimes() {
        return playtimes;
    }

    public String getSales() {
        return sales;
    }

    public String getNumber() {
        return number;
    }

    public String getCollection() {
        return collection;
    }

    public String getPay() {
        return pay;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public String getVideo_address() {
        return video_address;
    }

    public String getVideo_miao() {
        return video_miao;
    }

    public String getVideo_image() {
        return video_image;
    }

    public String getIntro() {
        return intro;
    }

    public String getContent_image() {
        return content_image;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public TeacherDataBean getTeacher_data() {
        return teacher_data;
    }

    public List<ChapterBean> getChapter_list() {
        return chapter_list;
    }

    /**
     * Static nested classes let Gson create them without a CourseDetailBean instance.
     */
    public static class TeacherDataBean {
        private String avatar;
        private String nickname;
        private String the_title;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getThe_title() {
            return the_title;
        }
    }

    public static class ChapterBean {
        private String name;
        private List<VideoBean> video_list;

        public String getName() {
            return name;
        }

        public List<VideoBean> getVideo_list() {
            return video_list;
        }

        /**
         * One playable entry in a chapter: lastminute holds raw seconds, while lastminute_time and
         * playtime_time are text ready for display.
         */
        public static class VideoBean {
            private String id;
            private String name;
            private String image;
            private String lastminute;// last position in seconds
            private String videofile;
            private String type;// "1" video, "2" with a background image
            private String tryandsee;// "1" free trial
            private String lastminute_time;// last position shown, empty if never watched
            private String playtime_time;// length shown

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getLastminute() {
                return lastminute;
            }

            public String getVideofile() {
                return videofile;
            }

            public String getType() {
                return type;
            }

            public String getTryandsee() {
                return tryandsee;
            }

            public String getLastminute_time() {
                return lastminute_time;
            }

            public String getPlaytime_time() {
                return playtime_time;
            }
        }
    }
}
