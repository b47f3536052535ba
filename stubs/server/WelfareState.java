package server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Part of the server stand-in (AppServer). The user's welfare state: the 7-day sign-in cycle, the activity tasks (welfare bubbles) and the
 * exchange of activity points, the treasure box, the daily tasks and the lucky turntable. Field
 * names of the nested classes are the JSON keys the app reads.
 * <p>
 * Other areas advance it: a play report calls {@link #advanceDailyTask}(2) for each episode, a
 * collect-card join calls {@link #completeActiveTask}("join_collect_cards").
 */
public class WelfareState {
    public final String baseUrl;

    /** Day 1 of the current sign-in cycle; the cycle repeats every 7 days. */
    public LocalDate cycleStart = LocalDate.now();
    public final Set<LocalDate> signedDates = new HashSet<>();
    /** Coins for signing on day 1..7. */
    public final int[] signRewards = {10, 20, 30, 40, 50, 60, 100};

    public final List<ActiveTask> activeTasks = new ArrayList<>();
    public int nextTaskCompleteId = 1;
    public String rule = "完成任务可获得活跃度，活跃度可兑换晶钻";
    /** Points given in one exchange, and coins per point. */
    public int exchangeLimit = 10;
    public int beExchangeNum = 10;

    /** Treasure boxes left to open, and the coins in each. */
    public int treasureBoxes = 3;
    public int treasureReward = 20;

    public final List<DailyTask> dailyTasks = new ArrayList<>();

    public final List<Lattice> lattices = new ArrayList<>();
    public int remainDrawNum = 3;
    public int hasDrawNum;
    public String turntableRule = "每日可抽奖3次，每次抽奖需观看视频";
    public Random random = new Random();

    public WelfareState(String baseUrl) {
        this.baseUrl = baseUrl;
        String[][] tasks = {
                {"join_big_turn", "参与大转盘", "10"},
                {"join_collect_cards", "参与集卡", "10"},
                {"share_task", "分享好友", "10"},
                {"sign_daily", "每日签到", "5"},
                {"watch_tv_1", "看视频", "5"},
                {"watch_tv_2", "看视频", "5"},
                {"watch_tv_3", "看视频", "5"},
        };
        for (int i = 0; i < tasks.length; i++) {
            ActiveTask task = new ActiveTask();
            task.id = i + 1;
            task.taskKey = tasks[i][0];
            task.taskName = tasks[i][1];
            task.amount = Integer.parseInt(tasks[i][2]);
            activeTasks.add(task);
        }
        Object[][] daily = {
                {"观看视频", "观看激励视频", 3, 30},
                {"观看短剧", "观看短剧剧集", 5, 50},
                {"参与集卡", "挖矿、充能或兑换卡片", 1, 20},
                {"分享好友", "分享邀请海报到微信", 1, 20},
        };
        for (int i = 0; i < daily.length; i++) {
            DailyTask task = new DailyTask();
            task.taskType = i + 1;
            task.taskName = (String) daily[i][0];
            task.taskContent = (String) daily[i][1];
            task.requireTaskNum = (Integer) daily[i][2];
            task.taskReward = (Integer) daily[i][3];
            dailyTasks.add(task);
        }
        int[] coins = {10, 0, 20, 50, 0, 30, 100, 5};
        for (int i = 0; i < coins.length; i++) {
            Lattice lattice = new Lattice();
            lattice.id = i + 1;
            lattice.num = coins[i];
            lattice.description = coins[i] == 0 ? "谢谢参与" : coins[i] + "晶钻";
            lattice.iconUrl = baseUrl + "static/turntable/" + lattice.id + ".png";
            lattices.add(lattice);
        }
    }

    /** Today's day of the cycle, 1..7. */
    public int todayDayNum() {
        return (int) (ChronoUnit.DAYS.between(cycleStart, LocalDate.now()) % 7) + 1;
    }

    public boolean isSigned(int dayNum) {
        return signedDates.contains(LocalDate.now().plusDays(dayNum - todayDayNum()));
    }

    public ActiveTask findActiveTask(String taskKey) {
        for (ActiveTask task : activeTasks) {
            if (task.taskKey.equals(taskKey)) {
                return task;
            }
        }
        return null;
    }

    /** Completes the activity task of that key; one already completed stays as it is. */
    public ActiveTask completeActiveTask(String taskKey) {
        ActiveTask task = findActiveTask(taskKey);
        if (task != null && task.status == 0) {
            task.status = 1;
            task.taskCompleteId = nextTaskCompleteId++;
        }
        return task;
    }

    public DailyTask findDailyTask(int taskType) {
        for (DailyTask task : dailyTasks) {
            if (task.taskType == taskType) {
                return task;
            }
        }
        return null;
    }

    /** One more step of the daily task of that type (1 video, 2 drama episode, 3 collect card, 4 share), up to its target. */
    public DailyTask advanceDailyTask(int taskType) {
        DailyTask task = findDailyTask(taskType);
        if (task != null) {
            task.completeTaskNum = Math.min(task.completeTaskNum + 1, task.requireTaskNum);
        }
        return task;
    }

    /** ActiveTaskVo: status 0 incomplete, 1 complete; isReceiveReward 0/1. */
    public static class ActiveTask {
        public int id;
        public String taskKey;
        public String taskName;
        /** activity points it gives */
        public int amount;
        public int status;
        public int isReceiveReward;
        public int taskCompleteId;
    }

    /** IntegralTaskVo.DailyTaskDto */
    public static class DailyTask {
        public int taskType;
        public String taskName;
        public String taskContent;
        public int taskReward;
        public int requireTaskNum;
        public int completeTaskNum;
        /** 1 once the reward is received */
        public int dailyTaskCompleteFlag;
    }

    /** TurntableLatticeInfoDto, with num: the coins it gives (0 = nothing). */
    public static class Lattice {
        public int id;
        public String description;
        public String iconUrl;
        public int num;
    }
}
