package cn.lanlelin.adunion.data;

/**
 * Answer envelope of the ad server; data is null when it has nothing for the request.
 */
public class AdunionResponseDto<T> {
    public T data;
}
