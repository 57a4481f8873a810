/*
 * Adds the shared request fields uuid, token and a SHA-256 sign to a parameter map, in place,
 * using values read from CubeSpUtil.
 */
package cube.ware.data.api;

import com.common.utils.MD5Util;
import cube.ware.utils.EncryptUtil;

import cube.ware.utils.CubeSpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 处理入参
 */
public class ParametersHandle {

    public static void addCommonParameters(Map<String, String> params) {
        params.put("uuid", MD5Util.getUUID());
        params.put("token", CubeSpUtil.getUserToken());
        // sign is put last so that the uuid and token just added are part of the signed string.
        params.put("sign", EncryptUtil.getSHA256(paramsJoint(params), CubeSpUtil.getUserTicket()));
    }

    public static void addUuid(Map<String, String> params) {
        params.put("uuid", MD5Util.getUUID());
    }

    public static void addToken(Map<String, String> params) {
        params.put("token", CubeSpUtil.getUserToken());
    }

    public static void addSign(Map<String, String> params) {
        params.put("sign", EncryptUtil.getSHA256(paramsJoint(params), CubeSpUtil.getUserTicket()));
    }

    /**
     * 参数拼接
     */
    private static String paramsJoint(Map<String, String> params) {
        // Builds key=value pairs, sorts them as whole strings and joins them with &; for example,
        // {b=2, a=1} gives a=1&b=2. An empty map leaves the builder empty, and substring(0, -1)
        // then throws.
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet())
            list.add(entry.getKey() + "=" + entry.getValue());
        String[] strs = list.toArray(new String[]{});
        //为了拼接 签名
        Arrays.sort(strs);
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : strs) {
            stringBuilder.append(str).append("&");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

}
