package app.loading;

public enum LoadingState {
    NONE(0),//初始随便什么都没有
    LOADING(1),//加载
    ERROR(2),// 错误
    NET_ERROR(3),// 无网络
    EMPTY(4),//空白
    SUCCESS(5),// 成功
    NO_DATA(6);// 没有更多数据

    /**
     * The number given to each constant is not stored, so only its name and ordinal are available.
     */
    LoadingState(int value) {}
}
