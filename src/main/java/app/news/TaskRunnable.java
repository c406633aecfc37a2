/*
 * Runs a deferred action chosen by opcode; only opcode 0 does anything, and other opcodes return
 * without effect.
 */
package app.news;

public final class TaskRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object p0 = this.target;
        Object p1 = this.argument;
        switch (this.opcode) {
            case 0: {
                final NewsPage newsPage = (NewsPage)p0;
                // Records the page view's current width, then rebinds the holder only when the
                // argument is the adapter's current page, so other pages just store their width.
                newsPage.width = newsPage.pageView.getWidth();
                if (newsPage.adapter != null && (NewsPage)p1 == newsPage.adapter.current && p1 != null) {
                    if (newsPage.adapter.holder != null) {
                        newsPage.adapter.holder.bindNews((NewsPage)p1);
                    }
                }
                break;
            }
        }
    }
}
