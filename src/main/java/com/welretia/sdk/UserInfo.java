/*
 * Holds a user's id, name and token; Lombok generates equals, hashCode and toString over all three
 * fields, but only userId gets a getter.
 */
package com.welretia.sdk;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class UserInfo {
    @Getter private String userId;
    private String userName;
    private String userToken;

    public UserInfo(String userId, String userName, String userToken) {
        this.userId = userId;
        this.userName = userName;
        this.userToken = userToken;
    }
}
