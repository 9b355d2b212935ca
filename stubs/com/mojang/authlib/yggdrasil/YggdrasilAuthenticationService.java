// Stand-in for Mojang's authlib: the authentication service (a type only).
package com.mojang.authlib.yggdrasil;

public class YggdrasilAuthenticationService {}
